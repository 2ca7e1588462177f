// Stand-in for the Minecraft server.
package net.minecraft.server.v1_9_R1;

import io.netty.buffer.ByteBuf;

public class PacketDataSerializer {

  final ByteBuf buf;

  public PacketDataSerializer(ByteBuf buf) {
    this.buf = buf;
  }
}
