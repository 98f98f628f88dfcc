/* Stand-in for the Bukkit API: a task that the server runs later. */
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
	public void runTaskLaterAsynchronously(Plugin plugin, long delay) {
		Bukkit.getServer().schedule(this, delay);
	}
}
