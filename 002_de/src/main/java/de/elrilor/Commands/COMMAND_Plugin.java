/*
 * Sends any sender a fixed, colored credits line, with no permission check and no use of the
 * arguments, and always returns true.
 */
package de.elrilor.Commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class COMMAND_Plugin implements CommandExecutor {

@Override
public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	sender.sendMessage("§aPlugin by §3Author_One §aand §3Author_Two §7- §aLink: §chttps://www.spigotmc.org/resources/compassnavigation.12941/");
	return true;
}

}
