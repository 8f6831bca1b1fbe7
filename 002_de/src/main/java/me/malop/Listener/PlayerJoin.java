/*
 * Each joining player gets one compass in slot 0 of the inventory, replacing what was there, named
 * by CompassName with & codes turned into § codes.
 */
package me.malop.Listener;

import me.malop.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PlayerJoin implements Listener {
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		// The compass (item 345) goes into the first slot, named CompassName as CompassNavigation
		// expects it.
		ItemStack item = new ItemStack(345, 1, (short) 0);
		ItemMeta meta = item.getItemMeta();
		// Looked up per join, so a reloaded CompassName names only compasses handed out
		// afterwards.
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', Main.pl.getConfig().getString("CompassName")));
		item.setItemMeta(meta);
		e.getPlayer().getInventory().setItem(0, item);
	}
}
