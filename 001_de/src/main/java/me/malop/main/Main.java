/*
 * Serves as the plugin entry point. On enable it publishes itself in the static pl field, writes
 * default config values to disk, registers the join and compass listeners, and binds set, crl and
 * del to their executors.
 */
package me.malop.main;

import de.elrilor.Commands.COMMAND_ConfigReload;
import de.elrilor.Commands.COMMAND_Set;
import de.elrilor.Commands.COMMAND_delwarp;

import me.malop.Listener.CompassNavigation;
import me.malop.Listener.PlayerJoin;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
  public static JavaPlugin pl;
  
  public void onEnable()
  {
    // This is set first because the listeners and commands reach the config through this field.
    pl = this;
    System.out.println("[CompassNavigation] Plugin geladen!");
    getConfig().options().copyDefaults(true);
    saveConfig();
    registerListener(getServer().getPluginManager());
    getCommand("set").setExecutor(new COMMAND_Set());
    getCommand("crl").setExecutor(new COMMAND_ConfigReload());
    getCommand("del").setExecutor(new COMMAND_delwarp());
  }
  
  private void registerListener(PluginManager pm)
  {
    pm.registerEvents(new PlayerJoin(), this);
    pm.registerEvents(new CompassNavigation(), this);
  }
  
}
