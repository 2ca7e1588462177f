/*
 * Plugin entry point that registers the command and join listener, then builds the config manager,
 * reads the enabled flag from it and loads the book. It picks a version handler by class name from
 * the server package suffix and hands it this plugin, which the handler needs for scheduling its
 * task.
 */
package me.ZenveVik.updatebook.main;

import me.ZenveVik.updatebook.commands.CommandUpdate;
import me.ZenveVik.updatebook.io.ConfigManager;
import me.ZenveVik.updatebook.listeners.PlayerJoinListener;
import me.ZenveVik.updatebook.utils.Reflections;
import me.ZenveVik.updatebook.versions.Version;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class UpdateBook extends JavaPlugin {

  private Version version;
  private ConfigManager configManager;
  private boolean enabled;

  public void onEnable() {
    register();

    configManager = new ConfigManager(this);
    // The cast expects "enabled" to hold a boolean value in the config.
    enabled = (boolean) configManager.getConfig("config").getValue("enabled");
    configManager.loadBook();

    // A suffix such as ".v1_8_R3" contains "1_8" and selects Version1_8; any other suffix selects
    // Version1_9.
    if (Reflections.getVersion().contains("1_8")) {
      try {
        version = (Version) Class.forName("me.ZenveVik.updatebook.versions.Version1_8").newInstance();
        version.setPlugin(this);
      } catch (InstantiationException | IllegalAccessException | ClassNotFoundException e) {
        e.printStackTrace();
      }
    } else {
      try {
        version = (Version) Class.forName("me.ZenveVik.updatebook.versions.Version1_9").newInstance();
        version.setPlugin(this);
      } catch (InstantiationException | IllegalAccessException | ClassNotFoundException e) {
        e.printStackTrace();
      }
    }
  }

  public boolean enabled() {
    return enabled;
  }

  public ConfigManager getConfigManager() {
    return configManager;
  }

  public Version getVersion() {
    return version;
  }

  public void register() {
    getCommand("updatebook").setExecutor(new CommandUpdate(this));
    Bukkit.getPluginManager().registerEvents(new PlayerJoinListener(this), this);
  }

  public void setEnabledTo(boolean enabled) {
    this.enabled = enabled;
  }
}
