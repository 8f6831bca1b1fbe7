/*
 * Serves as the Bukkit plugin entry point. On enable it publishes the plugin instance through a
 * static field and runs the message defaults setup. It then makes the saved config include default
 * values, registers two event listeners and binds five command names to their executors.
 */
package me.malop.main;

import de.elrilor.Commands.COMMAND_Compass;
import de.elrilor.Commands.COMMAND_ConfigReload;
import de.elrilor.Commands.COMMAND_Plugin;
import de.elrilor.Commands.COMMAND_Set;
import de.elrilor.Commands.COMMAND_delwarp;
import de.elrilor.Util.MessagesDefault;

import me.malop.Listener.CompassNavigation;
import me.malop.Listener.PlayerJoin;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

	/**
	 * Assigned in onEnable, so it is null until the plugin has been enabled.
	 */
	public static JavaPlugin pl;
	
	@Override
	public void onEnable(){
		
		pl = this;
		
		System.out.println("[CompassNavigation] Plugin geladen!");
		
		MessagesDefault.setDefaults();
			
		// With copyDefaults on, saveConfig writes default values that are missing from the config
		// file.
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
		
		registerListener(getServer().getPluginManager());
		
		// getCommand returns null for any name not declared in plugin.yml, so all five names must
		// be declared there.
		getCommand("set").setExecutor(new COMMAND_Set());
		getCommand("crl").setExecutor(new COMMAND_ConfigReload());
		getCommand("del").setExecutor(new COMMAND_delwarp());
		getCommand("compass").setExecutor(new COMMAND_Compass());
		getCommand("cn").setExecutor(new COMMAND_Plugin());
		
	}
	
	private void registerListener(PluginManager pm){
		pm.registerEvents(new PlayerJoin(), this);
		pm.registerEvents(new CompassNavigation(), this);
	}
	
	
	
}
