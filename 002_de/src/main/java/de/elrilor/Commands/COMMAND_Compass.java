package de.elrilor.Commands;

import de.elrilor.Util.OpenCompass;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Opens the compass menu for the player who types /compass; console senders are silently ignored.
 */
public class COMMAND_Compass implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			// Returning true keeps Bukkit from sending the command's usage, so the console gets no
			// reply at all.
			return true;
		}
		OpenCompass.openInventory((Player) sender);
		return true;
	}
}
