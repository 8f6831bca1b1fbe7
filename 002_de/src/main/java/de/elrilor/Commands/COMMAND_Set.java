/*
 * Saves the player's current position as a named warp in warps.yml. Only players with compass.set
 * who give exactly one argument get through. The name is lowercased and checked for an existing
 * entry, then its coordinates, facing and world are written, the file is saved and the player is
 * told.
 */
package de.elrilor.Commands;

import de.elrilor.Util.Messages;

import java.io.File;
import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class COMMAND_Set implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Non-player senders get no reply, because a location is needed.
		if (!(sender instanceof Player)) {
			return true;
		}
		Player p = (Player)sender;
		if (p.hasPermission("compass.set")) {
			if (args.length == 1) {
				File file = new File("plugins/CompassNavigation", "warps.yml");
				FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
				// A null value means there is no entry under this name yet; for example, /set
				// Spawn stores spawn.X, spawn.Y and so on.
				if (cfg.getString(args[0].toLowerCase()) == null) {
					cfg.set(args[0].toLowerCase() + ".X", p.getLocation().getX());
					cfg.set(args[0].toLowerCase() + ".Y", p.getLocation().getY());
					cfg.set(args[0].toLowerCase() + ".Z", p.getLocation().getZ());
					cfg.set(args[0].toLowerCase() + ".Yaw", p.getLocation().getYaw());
					cfg.set(args[0].toLowerCase() + ".Pitch", p.getLocation().getPitch());
					cfg.set(args[0].toLowerCase() + ".World", p.getLocation().getWorld().getName());
					try {
						cfg.save(file);
						p.sendMessage(Messages.warpset.replace("%warp%", args[0].toLowerCase()));
					} catch (IOException e) {
						// valueOf keeps a null exception message from breaking the replace.
						p.sendMessage(Messages.error.replace("%error%", String.valueOf(e.getMessage())));
						e.printStackTrace();
					}
				} else {
					p.sendMessage(Messages.warpex.replace("%warp%", args[0].toLowerCase()));
				} return true;
			} else {
				p.sendMessage(Messages.setsyn);
			}
		} else {
			p.sendMessage(Messages.noperm);
		}
		return true;
	}

}
