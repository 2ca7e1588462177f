// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

  private File dataFolder;
  private Map<String, PluginCommand> commands;

  // the server calls this before onEnable
  public final void init(File dataFolder, Map<String, PluginCommand> commands) {
    this.dataFolder = dataFolder;
    this.commands = commands;
  }

  public final File getDataFolder() {
    return dataFolder;
  }

  public PluginCommand getCommand(String name) {
    return commands.get(name);
  }

  public void saveResource(String resourcePath, boolean replace) {
    File out = new File(dataFolder, resourcePath);
    out.getParentFile().mkdirs();
    try (InputStream in = getClass().getClassLoader().getResourceAsStream(resourcePath)) {
      // An existing file is skipped silently here; Bukkit logs a warning instead.
      if (replace || !out.exists()) Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  public void onEnable() {
  }
}
