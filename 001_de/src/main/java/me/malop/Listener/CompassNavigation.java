/*
 * Turns a named item into a menu opener. Right-clicking with an item whose display name matches
 * CompassName opens a chest menu built from the ItemN entries in the config, and clicking an entry
 * in that menu teleports the player to its warp. Both handlers recognise their targets only by
 * display name or inventory title after translating & colour codes, so the config names tie the
 * two together.
 */
package me.malop.Listener;

import de.elrilor.Util.METHODE_tp;

import me.malop.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CompassNavigation implements Listener
{
  @SuppressWarnings({ "unchecked", "deprecation" })
  @EventHandler
  public void onInteract(PlayerInteractEvent e)
  {
    // Counter for the ItemN config keys, whose numbering starts at 1.
    int i = 1;
    Player p = e.getPlayer();
    if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)
    {
      if(e.getItem() != null && e.getItem().hasItemMeta() && e.getItem().getItemMeta().hasDisplayName()
          && e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', Main.pl.getConfig().getString("CompassName"))))
      {
        Inventory inv;
        inv = Bukkit.createInventory(null, 9*Main.pl.getConfig().getInt("Lines"), ChatColor.translateAlternateColorCodes('&', Main.pl.getConfig().getString("InventoryName")));
        // Entries are read in order as Item1, Item2 and so on, stopping at the first missing
        // number, so a gap hides every later entry.
        while(Main.pl.getConfig().getString("Item"+i) != null)
        {
          ItemStack item = new ItemStack(Main.pl.getConfig().getInt("Item"+i+".Item"),1,(short)Main.pl.getConfig().getInt("Item"+i+".Subid"));
          ItemMeta meta = item.getItemMeta();
          meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', Main.pl.getConfig().getString("Item"+i+".Name")));
          meta.setLore(Main.pl.getConfig().getStringList("Item"+i+".Lore"));
          item.setItemMeta(meta);
          // Slot is 1-based in the config, so Slot 1 goes to inventory index 0.
          inv.setItem(Main.pl.getConfig().getInt("Item"+i+".Slot")-1, item);
          i++;
        }
        p.openInventory(inv);
      }
    }
  }

  @EventHandler
  public void onClick(InventoryClickEvent e)
  {
    Player p = (Player) e.getWhoClicked();
    try
    {
    if(e.getInventory().getName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', Main.pl.getConfig().getString("InventoryName"))))
    {
      // Cancelling keeps the menu items from being taken or moved.
      e.setCancelled(true);
      // Checks Item1 up to Item(Lines*9) and uses the first whose name matches the clicked item.
      // For example, Lines 3 checks Item1 to Item27.
      for(int x = 1; x <= Main.pl.getConfig().getInt("Lines")*9;x++)
      {
        if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', Main.pl.getConfig().getString("Item"+x+".Name"))))
        {
          p.closeInventory();
          // The warp name is lowercased because warps are stored under lowercased names.
          METHODE_tp.tp(p, Main.pl.getConfig().getString("Item"+x+".Warp").toLowerCase());
          break;
        }
      }
    }
    } catch(Exception ex)
    {
      // clicks on empty slots or unconfigured items are ignored
    }
  }

}
