// Stand-in for the Bukkit API (not served by any registry we reach): static access to the running stand-in Server.
package org.bukkit;

import org.bukkit.inventory.Inventory;

public class Bukkit {
	static Server server;

	public static World getWorld(String name) {
		return server.getWorld(name);
	}

	public static Inventory createInventory(Object holder, int size, String title) {
		return server.createInventory(holder, size, title);
	}
}
