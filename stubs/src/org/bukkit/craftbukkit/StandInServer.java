// Stand-in for the Minecraft server.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager, BukkitScheduler {

  private final Map<String, PluginCommand> commands = new HashMap<>();
  private final List<Listener> listeners = new ArrayList<>();
  private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
  private final Map<String, Player> players = new HashMap<>();
  private long ticks;

  public static void main(String[] args) throws Exception {
    StandInServer server = start(args.length > 0 ? args[0] : "v1_8_R3", new File("plugins"));
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line; (line = in.readLine()) != null; server.tick(20)) server.run(line);
  }

  // loads the plug-in of plugin.yml on the server of package org.bukkit.craftbukkit.VERSION
  public static StandInServer start(String version, File plugins) throws Exception {
    StandInServer server = (StandInServer) Class.forName("org.bukkit.craftbukkit." + version + ".CraftServer").newInstance();
    Bukkit.setServer(server);
    Map<String, Object> yml = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
    for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) server.commands.put((String) name, new PluginCommand());
    JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
    plugin.init(new File(plugins, (String) yml.get("name")), server.commands);
    plugin.onEnable();
    return server;
  }

  // takes "join NAME [PERMISSION...]" or "NAME /COMMAND ARGS..."
  public void run(String line) throws Exception {
    String[] w = line.split(" ");
    if (w[0].equals("join")) {
      StandInPlayer p = (StandInPlayer) Class.forName(getClass().getPackage().getName() + ".entity.CraftPlayer").newInstance();
      p.name = w[1];
      p.permissions = Arrays.asList(w).subList(2, w.length);
      players.put(w[1], p);
      PlayerJoinEvent e = new PlayerJoinEvent(p);
      for (Listener l : listeners)
        for (Method m : l.getClass().getMethods())
          if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(e)) m.invoke(l, e);
    } else {
      PluginCommand c = commands.get(w[1].substring(1));
      c.getExecutor().onCommand(players.get(w[0]), c, w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
    }
  }

  public void tick(int count) {
    for (int i = 0; i < count; i++) {
      ticks++;
      new LinkedHashMap<>(tasks).forEach((task, due) -> {
        if (due <= ticks && tasks.remove(task) != null) task.run();
      });
    }
  }

  /**
   * Exact name only, unlike Bukkit, which also matches the start of a name ignoring case.
   */
  public Player getPlayer(String name) {
    return players.get(name);
  }

  public PluginManager getPluginManager() {
    return this;
  }

  public BukkitScheduler getScheduler() {
    return this;
  }

  /**
   * Listeners are only stored; each join calls their handlers in registration order, with none of
   * the priorities Bukkit sorts by.
   */
  public void registerEvents(Listener listener, Plugin plugin) {
    listeners.add(listener);
  }

  public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
    // Scheduling the same Runnable again moves its one run, where Bukkit would queue a second
    // task.
    tasks.put(task, ticks + delay);
    return new BukkitTask() {};
  }
}
