// Stand-in for the Minecraft server.
package org.bukkit.craftbukkit;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;

public abstract class StandInPlayer implements Player {

  String name;
  List<String> permissions;
  private ItemStack held = new ItemStack(Material.STONE, 1);

  /**
   * Prints to standard output with the name in brackets, not to a client as in Bukkit.
   */
  public void sendMessage(String message) {
    System.out.println("[" + name + "] " + message);
  }

  public boolean hasPermission(String name) {
    return permissions.contains(name);
  }

  public ItemStack getItemInHand() {
    return held;
  }

  public void setItemInHand(ItemStack item) {
    held = item;
  }

  // the client opens the book that the player holds
  public void openHeldBook() {
    sendMessage("book " + ((BookMeta) held.getItemMeta()).getPages().toString().replace("\n", "\\n"));
  }
}
