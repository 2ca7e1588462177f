// Stand-in for the Bukkit API.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {

  /**
   * No already-scheduled check here; Bukkit throws IllegalStateException on a second schedule.
   */
  public synchronized BukkitTask runTaskLater(Plugin plugin, long delay) {
    return Bukkit.getServer().getScheduler().runTaskLater(plugin, this, delay);
  }
}
