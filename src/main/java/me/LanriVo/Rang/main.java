/*
 * Sets up the rank display for the tab list and name tags. On enable it registers both listeners,
 * builds one scoreboard with eighteen prefixed teams and prints a banner to the console. When a
 * player joins, setPrefix is scheduled one tick later; it picks the team through the same
 * permission chain the chat listener uses, adds the player, sets the display name from the team
 * prefix and hands the shared scoreboard to every online player. sb must be filled by onEnable
 * before any join is handled.
 */
package me.LanriVo.Rang;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.Scoreboard;

public class main extends JavaPlugin implements Listener{
	/**
	 * The single scoreboard shared by all players; it is created in onEnable and never replaced
	 * afterwards, so its teams last as long as the plugin stays enabled.
	 */
	Scoreboard sb;
	
	public void onEnable() {
		// This class handles joins itself, while chat formatting goes to a separate PrefixEvent
		// that receives this plugin.
		getServer().getPluginManager().registerEvents(this, this);
		Bukkit.getPluginManager().registerEvents(new PrefixEvent(this), this);
		
		// A fresh scoreboard instead of the server's main one, so these teams are rebuilt from
		// scratch on each enable.
		sb = Bukkit.getScoreboardManager().getNewScoreboard();
		
		// The two-digit number at the front of each name sorts the team names in rank order,
		// matching the order of the permission checks in setPrefix; setPrefix looks the teams up
		// by these exact strings.
		sb.registerNewTeam("00Owner");
		sb.registerNewTeam("01Admin");
		sb.registerNewTeam("02Developer");
		sb.registerNewTeam("03Builder");
		sb.registerNewTeam("04Moderator");
		sb.registerNewTeam("05Supporter");
		sb.registerNewTeam("06YouTuber+");
		sb.registerNewTeam("07YouTuber");
		sb.registerNewTeam("08Legende+");
		sb.registerNewTeam("09Legende");
		sb.registerNewTeam("10Ultra+");
		sb.registerNewTeam("11Ultra");
		sb.registerNewTeam("12VIP+");
		sb.registerNewTeam("13VIP");
		sb.registerNewTeam("14Premium+");
		sb.registerNewTeam("15Premium");
		sb.registerNewTeam("16Player+");
		sb.registerNewTeam("17Player");
		
		// Each prefix is shown before the member's name in the tab list and name tag, and
		// setPrefix also copies it into the display name.
		sb.getTeam("00Owner").setPrefix("§4§lOwner | ");
		sb.getTeam("01Admin").setPrefix("§aAdmin | ");
		sb.getTeam("02Developer").setPrefix("§bDeveloper | ");
		sb.getTeam("03Builder").setPrefix("§cBuilder | ");
		sb.getTeam("04Moderator").setPrefix("§cModerator | ");
		sb.getTeam("05Supporter").setPrefix("§2Supporter | ");
		sb.getTeam("06YouTuber+").setPrefix("§5YouTuber+ | ");
		sb.getTeam("07YouTuber").setPrefix("§5YouTuber | ");
		sb.getTeam("08Legende+").setPrefix("§cLegende+ | ");
		sb.getTeam("09Legende").setPrefix("§cLegende | ");
		sb.getTeam("10Ultra+").setPrefix("§bUltra+ | ");
		sb.getTeam("11Ultra").setPrefix("§bUltra | ");
		sb.getTeam("12VIP+").setPrefix("§9VIP+ | ");
		sb.getTeam("13VIP").setPrefix("§9VIP | ");
		sb.getTeam("14Premium+").setPrefix("§6Premium+ | ");
		sb.getTeam("15Premium").setPrefix("§6Premium | ");
		sb.getTeam("16Player+").setPrefix("§7Spieler+ | ");
		sb.getTeam("17Player").setPrefix("§7Spieler | ");
		
		Bukkit.getConsoleSender().sendMessage("§2>>§a===================§2RangPlugin§a===================§2<<");
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("§8[§bRangPlugin§8] §aDas Plugin wurde erfolgreich aktiviert!");
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("§2>>§a===================§2RangPlugin§a===================§2<<");
	}
	
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage("§c>>§4====================§cRangPlugin§4====================§c<<");
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("§8[§bRangPlugin§8] §cDas Plugin wurde erfolgreich deaktiviert!");
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("§c>>§4====================§cRangPlugin§4====================§c<<");
	}
	
		
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Returning false tells Bukkit the command was not handled, which makes it send the
		// command's usage message to the sender.
		return false;
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		// The assignment waits one server tick, so it runs after this join event has finished
		// rather than inside it.
		new BukkitRunnable() {
			
			@Override
			public void run() {
				setPrefix(e.getPlayer());
			}
		}.runTaskLater(this, 1L);
	}
	
	
	public void setPrefix(Player p) {
		String team = "";

		// First match wins, in the same order as the chat listener; for example a player with
		// Rang.Mod and Rang.Premium lands in 04Moderator. With none of the permissions the player
		// falls into 17Player, so team is never left empty.
		if (p.hasPermission("Rang.Owner")) {
			team = "00Owner";
		}else if(p.hasPermission("Rang.Admin")) {
			team = "01Admin";
		}else if(p.hasPermission("Rang.Dev")) {
			team = "02Developer";
		}else if(p.hasPermission("Rang.Builder")) {
			team = "03Builder";
		}else if(p.hasPermission("Rang.Mod")) {
			team = "04Moderator";
		}else if(p.hasPermission("Rang.Supporter")) {
			team = "05Supporter";
		}else if(p.hasPermission("Rang.YouTuber+")) {
			team = "06YouTuber+";
		}else if(p.hasPermission("Rang.YouTuber")) {
			team = "07YouTuber";
		}else if(p.hasPermission("Rang.Legende+")) {
			team = "08Legende+";
		}else if(p.hasPermission("Rang.Legende")) {
			team = "09Legende";
		}else if(p.hasPermission("Rang.Ultra+")) {
			team = "10Ultra+";
		}else if(p.hasPermission("Rang.Ultra")) {
			team = "11Ultra";
		}else if(p.hasPermission("Rang.VIP+")) {
			team = "12VIP+";
		}else if(p.hasPermission("Rang.VIP")) {
			team = "13VIP";
		}else if(p.hasPermission("Rang.Premium+")) {
			team = "14Premium+";
		}else if(p.hasPermission("Rang.Premium")) {
			team = "15Premium";
		}else if(p.hasPermission("Rang.Player+")) {
			team = "16Player+";
		}else{
			team = "17Player";
		}
		
		// Every name the chain can produce was registered in onEnable, so getTeam finds the team
		// here; a scoreboard keeps an entry on one team only, so adding moves the player out of
		// any earlier team.
		sb.getTeam(team).addPlayer(p);
		// The display name becomes prefix plus plain name, e.g. "§9VIP | " + "Steve"; the chat
		// listener builds its line from getName and does not read this.
		p.setDisplayName(sb.getTeam(team).getPrefix() + p.getName());
		
		// Sent to every online player, not just the one who joined, so everyone sees the shared
		// scoreboard with the new team member.
		for(Player all : Bukkit.getOnlinePlayers()) {
			all.setScoreboard(sb);
		}
	}
}
