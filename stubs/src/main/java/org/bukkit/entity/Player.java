// Stand-in for the Bukkit API: a player on the stand-in server; what happens to it is printed.
package org.bukkit.entity;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
	private final Server server;
	private final String name;
	private final Inventory inventory;
	private Location location;
	private Inventory open;
	private boolean op;

	public Player(Server server, String name, Location location) {
		this.server = server;
		this.name = name;
		this.location = location;
		inventory = new Inventory(36, "container.inventory");
	}

	public Server getServer() {
		return server;
	}

	public Inventory getInventory() {
		return inventory;
	}

	/** The inventory the player has open, or its own where none is. */
	public Inventory getOpenInventory() {
		return open != null ? open : inventory;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	@Override
	public boolean hasPermission(String permission) {
		// Operators get every permission and others none; Bukkit also grants non-operators
		// permissions whose default is true.
		return op;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public Location getLocation() {
		return location;
	}

	public void move(Location location) {
		this.location = location;
	}

	public void teleport(Location location) {
		System.out.println(name + " teleports to " + location);
		this.location = location;
	}

	public void playEffect(Location location, Effect effect, int data) {
		System.out.println(name + " sees effect " + effect);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println(name + " hears sound " + sound);
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
		System.out.println(name + " opens \"" + inventory.getName() + "\" (" + inventory.getSize() + " slots)");
		inventory.list();
	}

	public void closeInventory() {
		if (open != null) {
			System.out.println(name + " closes \"" + open.getName() + "\"");
			open = null;
		}
	}
}
