// Stand-in for the Minecraft server.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.List;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.craftbukkit.StandInPlayer;

public class CraftPlayer extends StandInPlayer {

  public CraftPlayer(String name, List<String> permissions) {
    super(name, permissions);
  }

  public EntityPlayer getHandle() {
    return new EntityPlayer(this);
  }
}
