/* Stand-in for the Bukkit API: a plug-in command. */
package org.bukkit.command;

public class Command {
}
