/* Stand-in for the Bukkit API: a task that the server runs later on the server thread. */
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
	public void runTaskLater(Plugin plugin, long delay) {
		Bukkit.getServer().schedule(this, delay);
	}
}
