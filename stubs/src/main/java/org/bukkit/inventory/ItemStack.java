// Stand-in for the Bukkit API: an item by its numeric id and sub-id, with its name and lore.
package org.bukkit.inventory;

import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final int type;
	private final short damage;
	private ItemMeta meta;

	public ItemStack(int type, int amount, short damage) {
		// The amount is ignored here, unlike Bukkit.
		this.type = type;
		this.damage = damage;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	public ItemMeta getItemMeta() {
		return meta == null ? new ItemMeta() : meta;
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}

	@Override
	public String toString() {
		return type + ":" + damage + " \"" + getItemMeta().getDisplayName() + "\" " + getItemMeta().getLore();
	}
}
