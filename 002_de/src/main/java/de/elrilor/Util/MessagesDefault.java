/*
 * Creates or completes messages.yml by giving each message key an English default. copyDefaults
 * writes any missing key into the loaded values before saving, so texts already edited in the file
 * are kept. Messages reads these keys once, so this must run before it.
 */
package de.elrilor.Util;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class MessagesDefault {
	public static void setDefaults(){
		File file = new File("plugins/CompassNavigation", "messages.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		cfg.addDefault("NoPerm", "&cYou are not allowed to execute this command!");
		cfg.addDefault("WarpHasBeenSet", "&aThe Warp &6%warp%&a has been set!");
		cfg.addDefault("WarpHasBeenDeleted", "&cThe Warp &6%warp%&a has been deleted!");
		cfg.addDefault("ConfigHasBeenReloaded", "&aThe config-file has been reloaded.");
		cfg.addDefault("DeleteSyntax", "&3Use: &a/del <warp>");
		cfg.addDefault("SetSyntax", "&3Use: &a/set <warp>");
		cfg.addDefault("Error", "&cError: %error%");
		cfg.addDefault("WarpAlreadyExists", "&cThe Warp &6%warp%&c already exists!");
		cfg.addDefault("WarpDoesntExists", "&cThe Warp &6%warp%&c doesn't exists!");
		cfg.options().header("Messages");
		cfg.options().copyDefaults(true);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
