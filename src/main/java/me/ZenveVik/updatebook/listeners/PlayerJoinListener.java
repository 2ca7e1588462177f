/*
 * On each join, opens the configured book for players without the bypass permission, but only
 * while the plugin's enabled flag is set; the version handler does the opening.
 */
package me.ZenveVik.updatebook.listeners;

import me.ZenveVik.updatebook.main.UpdateBook;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener {

  private UpdateBook plugin;

  public PlayerJoinListener(UpdateBook plugin) {
    this.plugin = plugin;
  }

  @EventHandler
  public void on(PlayerJoinEvent e) {
    if (!e.getPlayer().hasPermission("updatebook.bypass"))
      if (plugin.enabled()) plugin.getVersion().openBook(plugin.getConfigManager().getBook(), e.getPlayer());
  }
}
