/*
 * Opens a book for a player on servers whose package suffix contains "1_8". It schedules a task
 * five ticks later that calls the internal player's openBook with an internal copy of the book.
 */
package me.ZenveVik.updatebook.versions;

import java.lang.reflect.InvocationTargetException;

import me.ZenveVik.updatebook.utils.Reflections;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class Version1_8 extends Version {

  @Override
  public void openBook(ItemStack book, final Player p) {
    new BukkitRunnable() {

      @Override
      public void run() {
        try {
          // the book must be held while it is opened, then the old item is restored
          ItemStack held = p.getItemInHand();
          p.setItemInHand(book);

          Object entityPlayer = Reflections.getEntityPlayer(p);
          entityPlayer.getClass().getMethod("openBook", Reflections.getNmsClass("ItemStack")).invoke(entityPlayer, Reflections.asNMSCopy(book));
          p.setItemInHand(held);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
          e.printStackTrace();
        }
      }
    }.runTaskLater(plugin, 5);

  }
}
