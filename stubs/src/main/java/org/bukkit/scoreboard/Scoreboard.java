/* Stand-in for the Bukkit API: a scoreboard holding named teams. */
package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public class Scoreboard {
	final Map<String, Team> teams = new HashMap<>();
	
	public Team registerNewTeam(String name) {
		Team team = new Team(this, name);
		teams.put(name, team);
		return team;
	}
	
	/** The team of that name, or null when the board has none. */
	public Team getTeam(String name) {
		return teams.get(name);
	}
	
	/** The team that holds the player, or null. */
	public Team getPlayerTeam(Player player) {
		for (Team team : teams.values()) {
			if (team.players.contains(player)) {
				return team;
			}
		}
		return null;
	}
}
