// Stand-in for the Minecraft server.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;

public class EntityPlayer {

  private final CraftPlayer player;

  public EntityPlayer(CraftPlayer player) {
    this.player = player;
  }

  // the client opens the book in the player's hand
  public void openBook(ItemStack book) {
    player.openHeldBook();
  }
}
