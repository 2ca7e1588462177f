package me.ZenveVik.updatebook.io;

import java.io.File;
import java.io.IOException;
import java.util.List;

import me.ZenveVik.updatebook.main.UpdateBook;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * One YAML file in the data folder, copied there from the plugin's resource of that name when
 * missing.
 */
public class Config {

  private File file;
  private YamlConfiguration config;

  public Config(String name, UpdateBook plugin) {
    file = new File(plugin.getDataFolder(), name + ".yml");
    if (!file.exists()) plugin.saveResource(name + ".yml", false);
    config = YamlConfiguration.loadConfiguration(file);
  }

  public Object getValue(String path) {
    return config.get(path);
  }

  /**
   * The file is saved at once, so the value outlasts a restart.
   */
  public void setValue(Object value, String path) {
    config.set(path, value);
    try {
      config.save(file);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  public ConfigurationSection getConfigurationSection(String path) {
    return config.getConfigurationSection(path);
  }

  public List<String> getStringList(String path) {
    return config.getStringList(path);
  }
}
