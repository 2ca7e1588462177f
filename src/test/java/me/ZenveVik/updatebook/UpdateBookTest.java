/*
 * Drives the plug-in on StandInServer and checks what players see through captured standard
 * output, where a message prints as "[name] text" and an opened book as "book [pages]". Each test
 * deletes config.yml first, so the plug-in writes its defaults again as it enables. run advances
 * 20 ticks after each line so delayed books have arrived before the output is read, and enabled
 * reads the saved on/off flag back from the file.
 */
package me.ZenveVik.updatebook;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.craftbukkit.StandInServer;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class UpdateBookTest {

  /**
   * The default pages as a player prints them: list form, each page ending in a newline that shows
   * as \n.
   */
  static final String BOOK = "book [§6Welcome!\\n§7Read /rules.\\n, §aNews:\\nA book on join.\\n]\n";
  /**
   * Admin also holds the bypass permission, so joining adds no book to the output.
   */
  static final String ADMIN = "join Admin updatebook.admin updatebook.bypass";
  final ByteArrayOutputStream out = new ByteArrayOutputStream();
  final File config = new File("target/plugins/UpdateBook/config.yml");
  StandInServer server;

  @BeforeEach
  void load() throws Exception {
    load("v1_8_R3");
  }

  void load(String version) throws Exception {
    config.delete();
    System.setOut(new PrintStream(out, true, "UTF-8"));
    server = StandInServer.start(version, new File("target/plugins"));
  }

  String run(String... lines) throws Exception {
    out.reset();
    for (String line : lines) {
      server.run(line);
      // Twenty ticks outlast the five-tick book delay.
      server.tick(20);
    }
    return out.toString("UTF-8");
  }

  String enabled() throws Exception {
    // Relies on enabled being the file's first key, an order that saving keeps.
    return Files.readAllLines(config.toPath()).get(0);
  }

  // the book comes from the config.yml that loading wrote from the defaults
  @Test
  void loadWritesDefaultsAndJoiningPlayerGetsBookFiveTicksLater() throws Exception {
    server.run("join Steve");
    ItemStack held = server.getPlayer("Steve").getItemInHand();
    server.tick(4);
    assertEquals("", out.toString("UTF-8"));
    server.tick(1);
    assertEquals("[Steve] " + BOOK, out.toString("UTF-8"));
    // The very same held item object is back in hand once the book has opened.
    assertSame(held, server.getPlayer("Steve").getItemInHand());
  }

  @Test
  void bypassPlayerGetsNoBook() throws Exception {
    assertEquals("", run("join Vip updatebook.bypass"));
  }

  @Test
  void offIsSavedAndStopsBooksAndOnBringsThemBack() throws Exception {
    assertEquals("[Admin] §6The update gui is now §cdisabled.\n", run(ADMIN, "Admin /updatebook off", "join Alex"));
    assertEquals("enabled: false", enabled());
    assertEquals("[Admin] §6The update gui is now §aenabled.\n[Alex] " + BOOK, run("Admin /updatebook on", "join Alex"));
    assertEquals("enabled: true", enabled());
  }

  @Test
  void reloadReadsEditedPagesInFileOrderAndKeepsEnabledFlag() throws Exception {
    run(ADMIN);
    // Pages b then a, one with &l, and enabled false: the book still comes, in file order, with &
    // turned into § and a trailing newline on each page, so '&lB' prints as §lB\n.
    Files.write(config.toPath(), "enabled: false\npages:\n  b: ['&lB']\n  a: [A]\n".getBytes());
    assertEquals("[Admin] §aSuccessfully reloaded the book.\n[Alex] book [§lB\\n, A\\n]\n", run("Admin /updatebook reload", "join Alex"));
  }

  @Test
  void playerWithoutAdminIsDeniedAndNothingChanges() throws Exception {
    run("join Alex");
    assertEquals("[Alex] §cYou don't have permission to perform that command.\n[Bob] " + BOOK, run("Alex /updatebook off", "join Bob"));
    assertEquals("enabled: true", enabled());
  }

  @Test
  void unknownArgumentGetsUsage() throws Exception {
    run(ADMIN);
    assertEquals("[Admin] §c/updatebook <on/off/reload>\n", run("Admin /updatebook x"));
  }
}
