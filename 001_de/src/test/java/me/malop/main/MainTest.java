package me.malop.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Runs the plug-in in the stand-in server, loaded from target/classes by its plugin.yml, in
 * target/server. alice is an operator, bob is not.
 */
public class MainTest
{
  /**
   * What alice's opening of the default menu prints: title and size, then each filled slot with
   * item, name and lore.
   */
  private static final String MENU = "alice opens \"§8Warps\" (27 slots)\n"
      + "  slot 11: 2:0 \"§aSpawn\" [Teleports you to the spawn]\n  slot 15: 166:0 \"§cClose\" []\n";
  /**
   * Must match the plugin.yml name, as Server.load gives the plug-in plugins/<name> as its folder.
   */
  private final File folder = new File("plugins/CompassNavigation");
  private final ByteArrayOutputStream out = new ByteArrayOutputStream();
  private Server server;

  @BeforeEach
  public void start() throws Exception
  {
    // Deleted before load, which enables the plug-in, so defaults are written anew and no earlier
    // warp remains.
    new File(folder, "config.yml").delete();
    new File(folder, "warps.yml").delete();
    // Server and players print to System.out; UTF-8 keeps § and umlauts intact.
    System.setOut(new PrintStream(out, true, "UTF-8"));
    server = new Server();
    server.load(new File("../classes"));
    // The move sets the place that /set stores: world_nether, 1.5, 70, -3, yaw 90, pitch 10.
    run("join alice", "op alice", "join bob", "alice move world_nether 1.5 70 -3 90 10");
  }

  private String run(String... lines) throws Exception
  {
    // Clears earlier output, including that of start, so each call returns just its own lines.
    out.reset();
    for(String line : lines)
    {
      server.run(line);
    }
    return out.toString("UTF-8");
  }

  private FileConfiguration file(String name)
  {
    return YamlConfiguration.loadConfiguration(new File(folder, name));
  }

  @Test
  public void enableWritesTheDefaultConfig()
  {
    assertEquals("&6Compass", file("config.yml").getString("CompassName"));
    assertEquals("nothing", file("config.yml").getString("Item2.Warp"));
  }

  @Test
  public void joinGivesTheNamedCompass() throws Exception
  {
    assertEquals("  slot 0: 345:0 \"§6Compass\" []\n", run("alice inventory"));
  }

  @Test
  public void setStoresThePlaceUnderTheLowerCasedName() throws Exception
  {
    assertEquals("[alice] §aDer Warp '§6spawn§a' wurde erstellt!\n", run("alice /set Spawn"));
    FileConfiguration warps = file("warps.yml");
    assertEquals("world_nether", warps.getString("spawn.World"));
    assertEquals(1.5, warps.getDouble("spawn.X"));
    assertEquals(70, warps.getDouble("spawn.Y"));
    assertEquals(-3, warps.getDouble("spawn.Z"));
    assertEquals(90, warps.getDouble("spawn.Yaw"));
    assertEquals(10, warps.getDouble("spawn.Pitch"));
  }

  @Test
  public void delRemovesTheWarp() throws Exception
  {
    run("alice /set spawn");
    // The argument is lower-cased too, so SPAWN finds the warp saved as spawn.
    assertEquals("[alice] §aDer Punkt '§6spawn§a' wurde gelöscht!\n", run("alice /del SPAWN"));
    assertNull(file("warps.yml").getString("spawn"));
  }

  @Test
  public void crlReadsTheEditedConfig() throws Exception
  {
    Path config = new File(folder, "config.yml").toPath();
    // Changes the menu title on disk; the reloaded title must appear on the next opening.
    Files.writeString(config, Files.readString(config).replace("&8Warps", "&1Menu"));
    assertEquals("[console] §aDie Config wurde neugeladen.\n", run("/crl"));
    assertEquals(MENU.replace("§8Warps", "§1Menu"), run("alice rightclick"));
  }

  @Test
  public void rightClickWithTheCompassOpensTheMenu() throws Exception
  {
    assertEquals(MENU, run("alice rightclick"));
  }

  @Test
  public void clickOnAnItemTeleportsToItsWarp() throws Exception
  {
    // Moving away first makes the teleport show the stored place; slot 11 holds MENU's Spawn item.
    run("alice /set spawn", "alice move world 0 0 0 0 0", "alice rightclick");
    assertEquals("alice closes \"§8Warps\"\nalice teleports to world_nether 1.5 70.0 -3.0 90.0 10.0\n"
        + "alice sees effect ENDER_SIGNAL\nalice hears sound LEVEL_UP\n", run("alice click 11"));
  }

  @Test
  public void commandsNeedThePermission() throws Exception
  {
    assertEquals("[bob] §cKeine Rechte.\n[bob] §cKeine Rechte.\n[bob] §cKeine Rechte.\n",
        run("bob /set spawn", "bob /del spawn", "bob /crl"));
    assertNull(file("warps.yml").getString("spawn"));
  }

  @Test
  public void commandsShowTheirSyntaxForAWrongArgumentCount() throws Exception
  {
    assertEquals("[alice] §3Syntax: §a/set <Name>\n[alice] §3Syntax: §a/del <Name>\n",
        run("alice /set", "alice /del a b"));
  }

  @Test
  public void setRefusesTheConsole() throws Exception
  {
    // The stub console has every permission, yet /set refuses it; the line has no [console]
    // prefix, so it does not come through sendMessage.
    assertEquals("Diesen Command können nur Spieler ausführen!\n", run("/set spawn"));
    assertNull(file("warps.yml").getString("spawn"));
  }

  @Test
  public void setKeepsAnExistingWarpAndDelNeedsOne() throws Exception
  {
    run("alice /set spawn", "alice move world 0 0 0 0 0");
    // After alice moved to world, a second /set leaves the saved place in world_nether.
    assertEquals("[alice] §cDer Warp '§6spawn§c' existiert bereits.\n", run("alice /set SPAWN"));
    assertEquals("world_nether", file("warps.yml").getString("spawn.World"));
    assertEquals("[alice] §cDer Punkt '§6home§c' existiert nicht!\n", run("alice /del home"));
  }

  @Test
  public void warpNothingOnlyClosesTheMenu() throws Exception
  {
    run("alice rightclick");
    // Only the closing line is printed: no teleport, effect or sound.
    assertEquals("alice closes \"§8Warps\"\n", run("alice click 15"));
  }

  @Test
  public void otherClicksDoNothing() throws Exception
  {
    // A left click, a click in the own inventory, a click on an empty slot of the menu.
    assertEquals("", run("alice leftclick", "alice click 0"));
    run("alice rightclick");
    // With the menu open, slot 0 is empty; nothing is printed and nothing is taken.
    assertEquals("", run("alice click 0"));
  }
}
