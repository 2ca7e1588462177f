// Stand-in for the Minecraft server.
package org.bukkit.craftbukkit.v1_9_R1.entity;

import net.minecraft.server.v1_9_R1.EntityPlayer;

import org.bukkit.craftbukkit.StandInPlayer;

public class CraftPlayer extends StandInPlayer {

  /**
   * Builds a fresh entity per call, whereas CraftBukkit hands back the same one.
   */
  public EntityPlayer getHandle() {
    return new EntityPlayer(this);
  }
}
