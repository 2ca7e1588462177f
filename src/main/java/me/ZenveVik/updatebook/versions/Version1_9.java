package me.ZenveVik.updatebook.versions;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import me.ZenveVik.updatebook.utils.Reflections;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class Version1_9 extends Version {

  @Override
  public void openBook(ItemStack book, final Player p) {
    new BukkitRunnable() {

      @Override
      public void run() {
        try {
          // the book must be held while it is opened, then the old item is restored
          ItemStack held = p.getItemInHand();
          p.setItemInHand(book);

          // the client is told on MC|BOpen to open the book in the hand given as a VarInt, 0 the main one
          Class<?> serializer = Reflections.getNmsClass("PacketDataSerializer");
          Object data = serializer.getConstructor(ByteBuf.class).newInstance(Unpooled.buffer().writeByte(0));
          Reflections.sendPacket(p, Reflections.getNmsClass("PacketPlayOutCustomPayload").getConstructor(String.class, serializer).newInstance("MC|BOpen", data));
          p.setItemInHand(held);
        } catch (ReflectiveOperationException e) {
          e.printStackTrace();
        }
      }
    }.runTaskLater(plugin, 5);
  }
}
