/*
 * Reaches server internals by reflection, building class names from the package suffix that is
 * read once when this class loads. Player lookups form a chain: getCraftPlayer casts the player,
 * getEntityPlayer calls getHandle on that, getPlayerConnection reads the public playerConnection
 * field, and sendPacket invokes sendPacket on the connection. Failures are printed and give null,
 * which the next step in a chain then receives.
 */
package me.ZenveVik.updatebook.utils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Reflections {

  // version suffix of the server package, e.g. ".v1_8_R3"
  static String version = Bukkit.getServer().getClass().getPackage().getName().replaceAll("org.bukkit.craftbukkit", "");

  /**
   * With the suffix ".v1_8_R3", "ItemStack" resolves to "net.minecraft.server.v1_8_R3.ItemStack";
   * a class that cannot be found prints a message and returns null.
   */
  public static Class<?> getNmsClass(String name) {
    try {
      return Class.forName("net.minecraft.server" + version + "." + name);
    } catch (Exception e) {
      System.out.println("can't get class " + name);
      return null;
    }
  }

  public static Class<?> getCraftClass(String name) {
    try {
      return Class.forName("org.bukkit.craftbukkit" + version + "." + name);
    } catch (Exception e) {
      System.out.println("can't get class " + name);
      return null;
    }
  }

  public static Object asNMSCopy(ItemStack stack) {
    try {
      // asNMSCopy is static, so null is passed as the target and the internal copy of the item is
      // returned.
      return getCraftClass("inventory.CraftItemStack").getMethod("asNMSCopy", ItemStack.class).invoke(null, stack);
    } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
      e.printStackTrace();
    }
    return null;
  }

  public static ItemStack asBukkitCopy(Object stack) {
    try {
      // The parameter type for the lookup is the internal ItemStack class, resolved through the
      // same version suffix.
      return (ItemStack) getCraftClass("inventory.CraftItemStack").getMethod("asBukkitCopy", getNmsClass("ItemStack")).invoke(null, stack);
    } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
      e.printStackTrace();
    }
    return null;
  }

  public static Object getEntityPlayer(Player p) {
    try {
      Object craftPlayer = getCraftPlayer(p);
      Method m = craftPlayer.getClass().getMethod("getHandle");
      return m.invoke(craftPlayer);
    } catch (Exception e) {
      System.out.println("can't get EntityPlayer");
      return null;
    }
  }

  public static Object getCraftPlayer(Player p) {
    try {
      Class<?> craftPlayerClass = Class.forName("org.bukkit.craftbukkit" + version + ".entity.CraftPlayer");
      return craftPlayerClass.cast(p);
    } catch (Exception e) {
      System.out.println("can't get CraftPlayer");
      return null;
    }
  }

  public static void sendPacket(Player p, Object packet) {
    try {
      Object playerConnection = getPlayerConnection(p);
      Class<?> packetClass = Reflections.getNmsClass("Packet");
      // The method is looked up by the Packet type rather than the packet's own class, because
      // getMethod matches declared parameter types exactly.
      Method m = playerConnection.getClass().getMethod("sendPacket", packetClass);
      m.invoke(playerConnection, packet);
    } catch (Exception e) {
      System.out.println("can't send Packet");
    }
  }

  public static Object getPlayerConnection(Player p) {
    try {
      Object entityPlayer = getEntityPlayer(p);
      Field f = entityPlayer.getClass().getField("playerConnection");
      return f.get(entityPlayer);
    } catch (IllegalAccessException | NoSuchFieldException | SecurityException e) {
      System.out.println(e.getMessage());
      e.printStackTrace();
      return null;
    }
  }

  public static String getVersion() {
    return version;
  }
}
