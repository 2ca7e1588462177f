// Stand-in for the Minecraft server.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import org.bukkit.inventory.ItemStack;

public final class CraftItemStack {

  /**
   * Ignores the original and returns an empty stack, where CraftBukkit copies its type, amount and
   * data.
   */
  public static net.minecraft.server.v1_8_R3.ItemStack asNMSCopy(ItemStack original) {
    return new net.minecraft.server.v1_8_R3.ItemStack();
  }
}
