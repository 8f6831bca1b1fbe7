/*
 * Builds the compass menu from the plugin config and opens it for the player. The title comes from
 * InventoryName, and each ItemN entry becomes one item.
 */
package de.elrilor.Util;

import me.malop.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class OpenCompass {
	public static void openInventory(Player p){
		// Lines counts rows, so 3 gives 27 slots.
		Inventory inv = p.getServer().createInventory
				(null, 9*Main.pl.getConfig().getInt("Lines"), ChatColor.translateAlternateColorCodes('&', Main.pl.getConfig().getString("InventoryName"))); 
		// Entries are read as Item1, Item2 and so on until the first missing number, so a gap ends
		// the list.
		for(int i = 1; Main.pl.getConfig().getString("Item"+i) != null; i++){
		    ItemStack item = new ItemStack(Main.pl.getConfig().getInt("Item" + i + ".Item"), 1, (short) Main.pl.getConfig().getInt("Item" + i + ".Subid"));
		    ItemMeta meta = item.getItemMeta();
		    meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', Main.pl.getConfig().getString("Item" + i + ".Name")));
		    meta.setLore(Main.pl.getConfig().getStringList("Item" + i + ".Lore"));
		    item.setItemMeta(meta);
		    // Slot is counted from 1, so Slot 1 goes to index 0.
		    inv.setItem(Main.pl.getConfig().getInt("Item" + i + ".Slot")-1, item);
		}
		p.openInventory(inv);
	}
}
