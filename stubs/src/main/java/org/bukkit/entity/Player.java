/* Stand-in for the Bukkit API: an online player holding a fixed set of permissions. */
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.scoreboard.Scoreboard;

public class Player {
	private final String name;
	private final Collection<String> permissions;
	private String displayName;
	private Scoreboard scoreboard;
	
	public Player(String name, Collection<String> permissions) {
		this.name = name;
		this.permissions = permissions;
		this.displayName = name;
	}
	
	public String getName() {
		return name;
	}
	
	/**
	 * This stub checks exact names only; unlike Bukkit, no permission defaults or operator status
	 * apply.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}
	
	public String getDisplayName() {
		return displayName;
	}
	
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	
	public Scoreboard getScoreboard() {
		return scoreboard;
	}
	
	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}
}
