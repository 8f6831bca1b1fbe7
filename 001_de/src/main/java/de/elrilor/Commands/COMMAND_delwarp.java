/*
 * Deletes a named warp from plugins/CompassNavigation/warps.yml for senders holding compass.set,
 * the same permission that creates warps. Any sender may run it, since no location is needed, and
 * the name is lowercased to match how warps are stored.
 */
package de.elrilor.Commands;

import java.io.File;
import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class COMMAND_delwarp implements CommandExecutor
{
  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if(sender.hasPermission("compass.set"))
    {
      if(args.length == 1)
      {
        File file = new File("plugins/CompassNavigation","warps.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        // Uses the same check as the create command: a non-null value under the lowercased name
        // counts as an existing warp.
        if(cfg.getString(args[0].toLowerCase()) != null)
        {
          // The six fields written on creation are cleared one by one, and then the section itself
          // is set to null, so no empty entry stays in the file.
          cfg.set(args[0].toLowerCase()+".X", null);
          cfg.set(args[0].toLowerCase()+".Y",null);
          cfg.set(args[0].toLowerCase()+".Z",null);
          cfg.set(args[0].toLowerCase()+".Yaw",null);
          cfg.set(args[0].toLowerCase()+".Pitch",null);
          cfg.set(args[0].toLowerCase()+".World",null);
          cfg.set(args[0].toLowerCase(), null);
          try
          {
            cfg.save(file);
            sender.sendMessage("§aDer Punkt '§6"+args[0].toLowerCase()+"§a' wurde gelöscht!");
          } catch (IOException e)
          {
            sender.sendMessage("§cEs ist ein Fehler aufgetreten: "+e.getMessage());
            e.printStackTrace();
          }
        } else
        {
          sender.sendMessage("§cDer Punkt '§6"+args[0].toLowerCase()+"§c' existiert nicht!");
          return true;
        }
      } else
      {
        sender.sendMessage("§3Syntax: §a/del <Name>");
        return true;
      }
    } else
    {
      sender.sendMessage("§cKeine Rechte.");
    }
    return true;
  }
}
