/* Stand-in for a Minecraft server's state: listeners, console, online players and scheduled tasks. */
package org.bukkit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final ScoreboardManager scoreboardManager = new ScoreboardManager();
	private final CommandSender console = new CommandSender();
	private final List<Player> online = new ArrayList<>();
	private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
	private long tick;
	
	public PluginManager getPluginManager() {
		return pluginManager;
	}
	
	public ScoreboardManager getScoreboardManager() {
		return scoreboardManager;
	}
	
	public CommandSender getConsoleSender() {
		return console;
	}
	
	/** The online players in the order they joined. */
	public List<Player> getOnlinePlayers() {
		return online;
	}
	
	/** Queues the task to run once delay ticks have passed. */
	public void schedule(Runnable task, long delay) {
		tasks.put(task, tick + delay);
	}
	
	/** Advances one tick and runs every task that is due. */
	public void tick() {
		tick++;
		for (Runnable task : new ArrayList<>(tasks.keySet())) {
			if (tasks.get(task) <= tick) {
				tasks.remove(task);
				task.run();
			}
		}
	}
}
