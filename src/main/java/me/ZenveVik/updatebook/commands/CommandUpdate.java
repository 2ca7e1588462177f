/*
 * Handles the /updatebook command for senders with the admin permission. "on" and "off" write the
 * enabled value into the "config" entry and also set the plugin's in-memory flag, which the join
 * listener reads; "reload" rebuilds the book through the config manager.
 */
package me.ZenveVik.updatebook.commands;

import me.ZenveVik.updatebook.main.UpdateBook;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandUpdate implements CommandExecutor {

  private UpdateBook plugin;

  public CommandUpdate(UpdateBook plugin) {
    this.plugin = plugin;
  }

  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    if (sender.hasPermission("updatebook.admin")) {
      // With no arguments nothing is sent at all, while any unrecognised first argument gets the
      // usage line.
      if (args.length > 0) {
        switch (args[0]) {
          case "on":
            plugin.getConfigManager().getConfig("config").setValue(true, "enabled");
            // Both the stored value and the plugin flag are set, because the join listener checks
            // only the flag.
            plugin.setEnabledTo(true);
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6The update gui is now &aenabled."));
            break;
          case "off":
            plugin.getConfigManager().getConfig("config").setValue(false, "enabled");
            plugin.setEnabledTo(false);
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6The update gui is now &cdisabled."));
            break;
          case "reload":
            plugin.getConfigManager().reloadBook();
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aSuccessfully reloaded the book."));
            break;
          default:
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c/updatebook <on/off/reload>"));
            break;
        }
      }
    } else sender
      .sendMessage(ChatColor.translateAlternateColorCodes('&', "&cYou don't have permission to perform that command."));

    // Returning true in every branch keeps Bukkit from printing the command's registered usage
    // text.
    return true;
  }
}
