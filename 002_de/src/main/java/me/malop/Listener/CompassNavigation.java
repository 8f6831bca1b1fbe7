package me.malop.Listener;

import de.elrilor.Util.OpenCompass;
import de.elrilor.Util.Warp;

import me.malop.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class CompassNavigation implements Listener {
	@EventHandler
	public void onInteract(PlayerInteractEvent e){
		// Left clicks never open the menu.
		if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK){
			// Only an item named CompassName, ignoring case, opens the menu.
			if(e.getItem() != null && e.getItem().hasItemMeta() && e.getItem().getItemMeta().hasDisplayName()
					&& e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', Main.pl.getConfig().getString("CompassName")))){
				OpenCompass.openInventory(e.getPlayer());
			}
		}
	}

	@EventHandler
	public void onClick(InventoryClickEvent e){
		Player p = (Player) e.getWhoClicked();
		try {
			// The menu is recognised by its title; Item1 up to Item(Lines*9) are checked, and the
			// first whose name matches the clicked item is used.
			if(e.getInventory().getName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', Main.pl.getConfig().getString("InventoryName")))){
				// Cancelling before the search keeps every menu item in place, even when no
				// configured name matches.
				e.setCancelled(true);
				for(int x = 1; x <= Main.pl.getConfig().getInt("Lines")*9; x++){
					if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', Main.pl.getConfig().getString("Item"+x+".Name")))){
						p.closeInventory();
						// /set stores names lower-cased, so the configured warp is lower-cased to
						// match.
						Warp.tp(p, Main.pl.getConfig().getString("Item"+x+".Warp").toLowerCase());
						break;
					}
				}
			}
		} catch(Exception ex){
			// clicks on empty slots or unconfigured items are ignored
		}
	}
}
