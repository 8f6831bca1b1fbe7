// Stand-in for the Bukkit API: a titled row of item slots.
package org.bukkit.inventory;

public class Inventory {
	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		items = new ItemStack[size];
		this.title = title;
	}

	public String getName() {
		return title;
	}

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	/** Puts the item into the first empty slot. */
	public void addItem(ItemStack item) {
		// When every slot is full the item is dropped silently; Bukkit returns leftovers.
		for (int i = 0; i < items.length; i++) {
			if (items[i] == null) {
				items[i] = item;
				return;
			}
		}
	}

	/** Prints a line for each filled slot. */
	public void list() {
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				System.out.println("  slot " + i + ": " + items[i]);
			}
		}
	}
}
