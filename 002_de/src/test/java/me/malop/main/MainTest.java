/*
 * Runs the same harness against the plug-in that reads its replies from messages.yml: start also
 * deletes that file, and the tests check its keys and header, the English replies, /compass, /cn
 * and the config switches for the teleport effect and sound.
 */
package me.malop.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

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
public class MainTest {
	private static final String MENU = "alice opens \"§8Warps\" (27 slots)\n"
			+ "  slot 11: 2:0 \"§aSpawn\" [Teleports you to the spawn]\n  slot 15: 166:0 \"§cClose\" []\n";
	/**
	 * Shared start of every teleport by a menu click; the effect and sound lines follow as the
	 * config allows.
	 */
	private static final String TELEPORT = "alice closes \"§8Warps\"\nalice teleports to world_nether 1.5 70.0 -3.0 90.0 10.0\n";
	private final File folder = new File("plugins/CompassNavigation");
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	@BeforeEach
	public void start() throws Exception {
		// messages.yml is also written on enable, so all three files are removed before load.
		for (String name : new String[] {"config.yml", "messages.yml", "warps.yml"}) {
			new File(folder, name).delete();
		}
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Server();
		server.load(new File("../classes"));
		run("join alice", "op alice", "join bob", "alice move world_nether 1.5 70 -3 90 10");
	}

	private String run(String... lines) throws Exception {
		out.reset();
		for (String line : lines) {
			server.run(line);
		}
		return out.toString("UTF-8");
	}

	private FileConfiguration file(String name) {
		return YamlConfiguration.loadConfiguration(new File(folder, name));
	}

	@Test
	public void enableWritesTheMessagesAndTheConfig() throws Exception {
		// The key is the assertion message, naming whichever reply is missing.
		for (String key : new String[] {"NoPerm", "WarpHasBeenSet", "WarpHasBeenDeleted", "ConfigHasBeenReloaded",
				"DeleteSyntax", "SetSyntax", "Error", "WarpAlreadyExists", "WarpDoesntExists"}) {
			assertNotNull(file("messages.yml").getString(key), key);
		}
		// The header is written as a comment line ahead of the YAML.
		assertTrue(Files.readString(new File(folder, "messages.yml").toPath()).startsWith("# Messages\n"));
		assertEquals("ENDER_SIGNAL", file("config.yml").getString("Effect.Effect"));
	}

	@Test
	public void setDelAndCrlAnswerWithTheMessages() throws Exception {
		assertEquals("[alice] §aThe Warp §6spawn§a has been set!\n", run("alice /set Spawn"));
		assertEquals("world_nether", file("warps.yml").getString("spawn.World"));
		assertEquals("[alice] §cThe Warp §6spawn§a has been deleted!\n", run("alice /del spawn"));
		// The console is allowed, as the stub console has every permission.
		assertEquals("[console] §aThe config-file has been reloaded.\n", run("/crl"));
	}

	@Test
	public void compassOpensTheMenu() throws Exception {
		// /compass opens the same menu as a right-click with the compass.
		assertEquals(MENU, run("alice /compass"));
	}

	@Test
	public void cnPrintsTheCredits() throws Exception {
		// bob is no operator, so /cn needs no permission; only the start of the credits is
		// compared.
		assertTrue(run("bob /cn").startsWith("[bob] §aPlugin by §3Author_One §aand §3Author_Two"));
	}

	@Test
	public void joinGivesTheNamedCompass() throws Exception {
		assertEquals("  slot 0: 345:0 \"§6Compass\" []\n", run("alice inventory"));
	}

	@Test
	public void rightClickWithTheCompassOpensTheMenu() throws Exception {
		assertEquals(MENU, run("alice rightclick"));
	}

	@Test
	public void clickOnAnItemTeleportsToItsWarp() throws Exception {
		run("alice /set spawn", "alice move world 0 0 0 0 0", "alice rightclick");
		assertEquals(TELEPORT + "alice sees effect ENDER_SIGNAL\nalice hears sound LEVEL_UP\n", run("alice click 11"));
	}

	@Test
	public void commandsShowTheirSyntaxForAWrongArgumentCount() throws Exception {
		// No arguments to /set and two to /del both give the usage line.
		assertEquals("[alice] §3Use: §a/set <warp>\n[alice] §3Use: §a/del <warp>\n", run("alice /set", "alice /del a b"));
	}

	@Test
	public void commandsNeedThePermission() throws Exception {
		String noPerm = "[bob] §cYou are not allowed to execute this command!\n";
		assertEquals(noPerm + noPerm + noPerm, run("bob /set spawn", "bob /del spawn", "bob /crl"));
	}

	@Test
	public void setKeepsAnExistingWarpAndDelNeedsOne() throws Exception {
		run("alice /set spawn");
		// Lower-casing makes SPAWN the existing spawn.
		assertEquals("[alice] §cThe Warp §6spawn§c already exists!\n", run("alice /set SPAWN"));
		assertEquals("[alice] §cThe Warp §6home§c doesn't exists!\n", run("alice /del home"));
	}

	@Test
	public void setAndCompassIgnoreTheConsole() throws Exception {
		// Console senders get no reply at all from either command.
		assertEquals("", run("/set spawn", "/compass"));
	}

	@Test
	public void effectAndSoundOnlyWhenUsed() throws Exception {
		run("alice /set spawn");
		Path config = new File(folder, "config.yml").toPath();
		// replaceFirst switches off only the first Use: true, which the expected output shows
		// belongs to the effect; the sound still plays.
		Files.writeString(config, Files.readString(config).replaceFirst("Use: true", "Use: false"));
		// /crl makes the edited file take effect, and the right-click opens the menu for the click
		// that follows.
		run("/crl", "alice rightclick");
		assertEquals(TELEPORT + "alice hears sound LEVEL_UP\n", run("alice click 11"));
		// Every remaining Use: true is switched off, so the next click only closes and teleports.
		Files.writeString(config, Files.readString(config).replace("Use: true", "Use: false"));
		run("/crl", "alice rightclick");
		assertEquals(TELEPORT, run("alice click 11"));
	}
}
