// Stand-in for the Bukkit API: a few of the visual effects a player can be shown.
package org.bukkit;

public enum Effect {
	ENDER_SIGNAL, MOBSPAWNER_FLAMES, SMOKE
}
