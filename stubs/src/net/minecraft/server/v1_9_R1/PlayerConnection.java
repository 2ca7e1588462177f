// Stand-in for the Minecraft server.
package net.minecraft.server.v1_9_R1;

import org.bukkit.craftbukkit.v1_9_R1.entity.CraftPlayer;

public class PlayerConnection {

  private final CraftPlayer player;

  public PlayerConnection(CraftPlayer player) {
    this.player = player;
  }

  // on MC|BOpen with the main hand, 0, the client opens the held book
  public void sendPacket(Packet packet) {
    PacketPlayOutCustomPayload payload = (PacketPlayOutCustomPayload) packet;
    if (payload.channel.equals("MC|BOpen") && payload.data.buf.readByte() == 0) player.openHeldBook();
  }
}
