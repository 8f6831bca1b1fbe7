/*
 * Reloads the plugin config for senders holding compass.rl and confirms it. Everyone else gets the
 * no-permission message. It always returns true.
 */
package de.elrilor.Commands;

import de.elrilor.Util.Messages;

import me.malop.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class COMMAND_ConfigReload implements CommandExecutor {
@Override
public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	if(sender.hasPermission("compass.rl")){
		Main.pl.reloadConfig();
		sender.sendMessage(Messages.crl);
	} else {
		sender.sendMessage(Messages.noperm);
	}
	return true;
}
}
