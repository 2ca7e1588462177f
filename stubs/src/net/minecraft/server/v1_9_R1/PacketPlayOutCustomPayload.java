// Stand-in for the Minecraft server.
package net.minecraft.server.v1_9_R1;

public class PacketPlayOutCustomPayload implements Packet {

  final String channel;
  final PacketDataSerializer data;

  /**
   * No payload size check here, unlike the server's constructor, which throws on oversized data.
   */
  public PacketPlayOutCustomPayload(String channel, PacketDataSerializer data) {
    this.channel = channel;
    this.data = data;
  }
}
