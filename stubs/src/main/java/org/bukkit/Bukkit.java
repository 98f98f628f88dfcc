/* Stand-in for the Bukkit API: static access to the one running server. */
package org.bukkit;

import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {
	private static Server server;
	
	public static Server getServer() {
		return server;
	}
	
	/**
	 * This stub overwrites any earlier server, unlike Bukkit, which refuses to set it twice.
	 */
	public static void setServer(Server server) {
		Bukkit.server = server;
	}
	
	public static PluginManager getPluginManager() {
		return server.getPluginManager();
	}
	
	public static ScoreboardManager getScoreboardManager() {
		return server.getScoreboardManager();
	}
	
	public static CommandSender getConsoleSender() {
		return server.getConsoleSender();
	}
	
	public static List<Player> getOnlinePlayers() {
		return server.getOnlinePlayers();
	}
}
