/*
 * Base for version-specific book opening; the plugin is given through setPlugin after reflective
 * construction and stays null until then.
 */
package me.ZenveVik.updatebook.versions;

import me.ZenveVik.updatebook.main.UpdateBook;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public abstract class Version {

  protected UpdateBook plugin = null;

  public abstract void openBook(ItemStack book, Player p);

  public void setPlugin(UpdateBook plugin) {
    this.plugin = plugin;
  }
}
