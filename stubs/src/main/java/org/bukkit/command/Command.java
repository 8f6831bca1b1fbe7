// Stand-in for the Bukkit API: a command that a sender typed.
package org.bukkit.command;

public class Command {
}
