// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

  private ItemMeta meta;

  public ItemStack(Material type, int amount) {
    meta = type != Material.WRITTEN_BOOK ? new ItemMeta() {} : new BookMeta() {

      private List<String> pages = new ArrayList<>();

      public List<String> getPages() {
        return pages;
      }

      public void setPages(List<String> pages) {
        this.pages = new ArrayList<>(pages);
      }
    };
  }

  /**
   * Returns the live meta, not a copy as in Bukkit, so edits need no setItemMeta.
   */
  public ItemMeta getItemMeta() {
    return meta;
  }

  public boolean setItemMeta(ItemMeta itemMeta) {
    meta = itemMeta;
    return true;
  }
}
