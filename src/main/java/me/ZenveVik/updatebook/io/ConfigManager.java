/*
 * Keeps named Config objects in a map and builds the written book shown to players from the
 * "config" entry. The constructor makes sure the data folder exists and creates that entry.
 * getBook returns null until loadBook has run. reloadBook swaps in a fresh Config before
 * rebuilding the book.
 */
package me.ZenveVik.updatebook.io;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.ZenveVik.updatebook.main.UpdateBook;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;

public class ConfigManager {

  private Map<String, Config> configs = new HashMap<String, Config>();
  private UpdateBook plugin;
  private ItemStack book;

  public ConfigManager(UpdateBook plugin) {
    this.plugin = plugin;
    File file = plugin.getDataFolder();
    if (!file.exists()) file.mkdir();
    createNewConfig("config");
  }

  public void createNewConfig(String name) {
    Config config = new Config(name, plugin);
    configs.put(name, config);
  }

  public Config getConfig(String name) {
    // Unknown names give null, so every chained call here relies on "config" having been created.
    if (configs.containsKey(name)) return configs.get(name);
    return null;
  }

  public void loadBook() {
    book = new ItemStack(Material.WRITTEN_BOOK, 1);
    BookMeta meta = (BookMeta) book.getItemMeta();
    List<String> pages = new ArrayList<>();
    // each key under "pages" is one page, its string list the page's lines
    for (String key : getConfig("config").getConfigurationSection("pages").getKeys(false)) {
      String page = "";
      // For the lines "&aHi" and "there", the page becomes the green-coloured "Hi", a newline,
      // "there" and a trailing newline.
      for (String line : getConfig("config").getStringList("pages." + key)) page += ChatColor.translateAlternateColorCodes('&', line) + "\n";
      pages.add(page);
    }
    meta.setPages(pages);
    book.setItemMeta(meta);
  }

  public void reloadBook() {
    configs.remove("config");
    createNewConfig("config");
    loadBook();
  }

  public ItemStack getBook() {
    return book;
  }
}
