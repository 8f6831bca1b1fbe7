/*
 * Deletes a named warp from warps.yml. Any sender with compass.set may use it, the console
 * included, with exactly one argument. The lowercased name must already exist; otherwise the
 * sender is told and nothing is written.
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

public class COMMAND_delwarp implements CommandExecutor {
@Override
public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	if(sender.hasPermission("compass.set")){
		if (args.length == 1) {
		File file = new File("plugins/CompassNavigation", "warps.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		if (cfg.getString(args[0].toLowerCase()) == null) {
			sender.sendMessage(Messages.warpnotex.replace("%warp%", args[0].toLowerCase()));
			return true;
		}
		// Clearing each field and then the name itself removes the whole section, so no empty key
		// is left in the file.
		cfg.set(args[0].toLowerCase() + ".X", null);
		cfg.set(args[0].toLowerCase() + ".Y", null);
		cfg.set(args[0].toLowerCase() + ".Z", null);
		cfg.set(args[0].toLowerCase() + ".Yaw",null);
		cfg.set(args[0].toLowerCase() + ".Pitch",null);
		cfg.set(args[0].toLowerCase() + ".World", null);
		cfg.set(args[0].toLowerCase(), null);
		try
		{
			// The file is rewritten only when the name existed, and a failed save reports the
			// exception message.
			cfg.save(file);
			sender.sendMessage(Messages.warpdelete.replace("%warp%", args[0].toLowerCase()));
		}
		catch (IOException e)
		{
			sender.sendMessage(Messages.error.replace("%error%", String.valueOf(e.getMessage())));
			e.printStackTrace();
		}
		} else {
			sender.sendMessage(Messages.delsyn);
		}
		return true;
	} else {
		sender.sendMessage(Messages.noperm);
	}
	return true;
}
}
