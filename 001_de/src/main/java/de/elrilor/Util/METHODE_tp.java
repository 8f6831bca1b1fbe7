/*
 * Teleports a player to a warp read from warps.yml, then plays an effect and a sound at the
 * arrival point.
 */
package de.elrilor.Util;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class METHODE_tp
{
  
  @SuppressWarnings("deprecation")
  public static void tp(Player p, String warp)
  {
    // A warp name of nothing, in any letter case, means no teleport, so the method returns before
    // reading the file.
    if(warp.equalsIgnoreCase("nothing"))
    {
      return;
    }
    File file = new File("plugins/CompassNavigation","warps.yml");
    FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    // Yaw and pitch are read as doubles from YAML and narrowed to float for Location.
    p.teleport(new Location(Bukkit.getWorld(cfg.getString(warp+".World")),cfg.getDouble(warp+".X"),cfg.getDouble(warp+".Y"),cfg.getDouble(warp+".Z"), (float)cfg.getDouble(warp+".Yaw"), (float)cfg.getDouble(warp+".Pitch")));
    p.playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 1);
    p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 35.0F);
  }
}
