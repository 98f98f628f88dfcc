/* Stand-in for the Bukkit API: a team on one scoreboard, with a prefix. */
package org.bukkit.scoreboard;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.entity.Player;

public class Team {
	private final Scoreboard board;
	private final String name;
	private String prefix = "";
	final Set<Player> players = new HashSet<>();
	
	Team(Scoreboard board, String name) {
		this.board = board;
		this.name = name;
	}
	
	public String getName() {
		return name;
	}
	
	public String getPrefix() {
		return prefix;
	}
	
	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}
	
	/** A player stands in one team of a board at most, so this moves them out of any other. */
	public void addPlayer(Player player) {
		for (Team team : board.teams.values()) {
			team.players.remove(player);
		}
		players.add(player);
	}
}
