/*
 * Reloads the plugin config through the shared Main.pl instance for senders holding compass.rl and
 * refuses everyone else; either way the command counts as handled.
 */
package de.elrilor.Commands;

import me.malop.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class COMMAND_ConfigReload implements CommandExecutor
{
  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if(sender.hasPermission("compass.rl"))
    {
      Main.pl.reloadConfig();
      sender.sendMessage("§aDie Config wurde neugeladen.");
    } else
    {
      sender.sendMessage("§cKeine Rechte.");
    }
    return true;
  }
}
