/*
 * Teleports a player to a warp stored in warps.yml. It then plays the effect and the sound named
 * in the plugin config, each only if switched on.
 */
package de.elrilor.Util;

import java.io.File;

import me.malop.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Warp {
	public static void tp(Player p, String warp){
		// The name nothing, in any case, means there is no destination.
		if (warp.equalsIgnoreCase("nothing")) return;
		File file = new File("plugins/CompassNavigation", "warps.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// The name is used as given while stored keys are lowercase, so callers must pass it
		// lowercased.
		p.teleport(new Location(
				Bukkit.getWorld(cfg.getString(warp + ".World")),
				cfg.getDouble(warp + ".X"),
				cfg.getDouble(warp + ".Y"),
				cfg.getDouble(warp + ".Z"),
				(float) cfg.getDouble(warp + ".Yaw"),
				(float) cfg.getDouble(warp + ".Pitch")));
		if(Main.pl.getConfig().getBoolean("Effect.Use")){
    		// Config names are uppercased to match the enum constants.
    		p.playEffect(p.getLocation(), Effect.valueOf(Main.pl.getConfig().getString("Effect.Effect").toUpperCase()), 5);
    	}
    	if(Main.pl.getConfig().getBoolean("Sound.Use")){
    		p.playSound(p.getLocation(), Sound.valueOf(Main.pl.getConfig().getString("Sound.Sound").toUpperCase()), 1F, 1F);
    	}
	}
}
