/*
 * Creates a named warp at the calling player's position and stores it in
 * plugins/CompassNavigation/warps.yml, the same file the delete command and the teleport helper
 * read. The name is lowercased before use, so names differing only in case share one entry, and an
 * existing entry is never overwritten.
 */
package de.elrilor.Commands;

import java.io.File;
import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class COMMAND_Set implements CommandExecutor
{
  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    // Only players have a location to save, so a console sender gets its message on standard
    // output instead.
    if(!(sender instanceof Player))
    {
      System.out.println("Diesen Command können nur Spieler ausführen!");
      return true;
    }
    Player p = (Player) sender;
    if(p.hasPermission("compass.set"))
    {
      if(args.length == 1)
      {
        File file = new File("plugins/CompassNavigation","warps.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        // A non-null value under the lowercased name is taken to mean the warp already exists.
        if(cfg.getString(args[0].toLowerCase()) == null)
        {
          cfg.set(args[0].toLowerCase()+".X",p.getLocation().getX());
          cfg.set(args[0].toLowerCase()+".Y",p.getLocation().getY());
          cfg.set(args[0].toLowerCase()+".Z",p.getLocation().getZ());
          cfg.set(args[0].toLowerCase()+".Yaw",p.getLocation().getYaw());
          cfg.set(args[0].toLowerCase()+".Pitch",p.getLocation().getPitch());
          // Only the world's name is stored, and the teleport helper looks the world up by that
          // name again.
          cfg.set(args[0].toLowerCase()+".World",p.getLocation().getWorld().getName());
          try
          {
            // The file is loaded fresh on every call, so the save writes back what the file
            // already held plus this warp.
            cfg.save(file);
            p.sendMessage("§aDer Warp '§6"+args[0].toLowerCase()+"§a' wurde erstellt!");
          } catch (IOException e)
          {
            p.sendMessage("§cEs ist ein Fehler aufgetreten: "+e.getMessage());
            e.printStackTrace();
          }
        } else
        {
          p.sendMessage("§cDer Warp '§6"+args[0].toLowerCase()+"§c' existiert bereits.");
          return true;
        }
      } else
      {
        p.sendMessage("§3Syntax: §a/set <Name>");
        return true;
      }
    } else
    {
      p.sendMessage("§cKeine Rechte.");
      return true;
    }
    return true;
  }

}
