// Stand-in for the Minecraft server.
package net.minecraft.server.v1_9_R1;

import org.bukkit.craftbukkit.v1_9_R1.entity.CraftPlayer;

public class EntityPlayer {

  public PlayerConnection playerConnection;

  public EntityPlayer(CraftPlayer player) {
    // Here the entity makes its own connection; on the server the connection attaches itself.
    playerConnection = new PlayerConnection(player);
  }
}
