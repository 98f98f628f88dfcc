/* Stand-in for the Bukkit API: the console, which prints each message on its own line on standard output. */
package org.bukkit.command;

public class CommandSender {
	public void sendMessage(String message) {
		System.out.println(message);
	}
}
