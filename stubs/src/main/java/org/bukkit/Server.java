// Stand-in for a Bukkit server (the game server itself is not rebuilt): loads the plug-in jars in
// plugins/, then plays the lines typed at its console as the console's or a player's actions and
// prints what happens. See the README for the console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, World> worlds = new HashMap<>();
	private final Map<String, Player> players = new HashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final CommandSender console = new CommandSender() {
		@Override
		public void sendMessage(String message) {
			System.out.println("[console] " + message);
		}

		@Override
		public boolean hasPermission(String permission) {
			return true;
		}
	};

	public Server() {
		for (String name : new String[] {"world", "world_nether", "world_the_end"}) {
			worlds.put(name, new World(name));
		}
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		Server server = new Server();
		File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			server.load(jar);
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				if (!line.isBlank()) {
					server.run(line.trim());
				}
			} catch (Exception e) {
				System.out.println("Error: " + (e.getCause() != null ? e.getCause() : e));
			}
		}
	}

	/** Loads a plug-in from its jar or classes folder, as its plugin.yml says, and enables it. */
	public void load(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
		YamlConfiguration description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = YamlConfiguration.loadConfiguration(in);
		}
		if (description.get("commands") instanceof Map) {
			for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
				commands.put(name.toString(), new PluginCommand());
			}
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getString("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File("plugins", description.getString("name")));
		plugin.onEnable();
	}

	/** Plays one console line. */
	public void run(String line) throws Exception {
		String[] words = line.split(" +");
		if (line.startsWith("/")) {
			command(console, line.substring(1));
		} else if (words[0].equals("join")) {
			Player player = new Player(this, words[1], new Location(worlds.get("world"), 0, 64, 0, 0, 0));
			players.put(words[1], player);
			System.out.println(words[1] + " joined the game");
			pluginManager.callEvent(new PlayerJoinEvent(player));
		} else if (words[0].equals("op")) {
			players.get(words[1]).setOp(true);
			System.out.println("Opped " + words[1]);
		} else if (!players.containsKey(words[0])) {
			System.out.println("No player " + words[0] + " has joined");
		} else {
			act(players.get(words[0]), words, line);
		}
	}

	private void act(Player player, String[] words, String line) throws Exception {
		if (words[1].startsWith("/")) {
			command(player, line.substring(line.indexOf('/') + 1));
		} else if (words[1].equals("move")) {
			player.move(new Location(worlds.get(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]),
					Double.parseDouble(words[5]), Float.parseFloat(words[6]), Float.parseFloat(words[7])));
		} else if (words[1].equals("rightclick") || words[1].equals("leftclick")) {
			Action action = words[1].equals("rightclick") ? Action.RIGHT_CLICK_AIR : Action.LEFT_CLICK_AIR;
			pluginManager.callEvent(new PlayerInteractEvent(player, action, player.getInventory().getItem(0)));
		} else if (words[1].equals("click")) {
			int slot = Integer.parseInt(words[2]);
			InventoryClickEvent event = new InventoryClickEvent(player, player.getOpenInventory(), slot);
			pluginManager.callEvent(event);
			// A click that no listener cancels takes the item out of another inventory into the player's own.
			ItemStack item = event.getCurrentItem();
			if (!event.isCancelled() && item != null && event.getInventory() != player.getInventory()) {
				event.getInventory().setItem(slot, null);
				player.getInventory().addItem(item);
				System.out.println(words[0] + " takes " + item);
			}
		} else if (words[1].equals("inventory")) {
			player.getInventory().list();
		} else {
			System.out.println("Unknown action " + words[1]);
		}
	}

	private void command(CommandSender sender, String text) {
		String[] words = text.split(" +");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command");
		} else {
			// The executor's boolean result is ignored and no permission from plugin.yml is
			// tested; Bukkit's PluginCommand checks that permission first and sends the usage text
			// when the executor returns false.
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public World getWorld(String name) {
		return worlds.get(name);
	}

	/**
	 * The holder is dropped and the size goes unchecked; Bukkit keeps the holder for getHolder and
	 * rejects a chest size that is not a multiple of 9.
	 */
	public Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(size, title);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}
}
