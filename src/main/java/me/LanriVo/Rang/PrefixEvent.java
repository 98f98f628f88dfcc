/*
 * Builds the chat line for each player message by picking one rank prefix from a fixed chain of
 * permission checks and baking the prefix, player name and escaped message into the event's format
 * string. The first permission that matches, from Rang.Owner down to Rang.Player+, decides the
 * prefix, and a player with none of them gets the Player prefix. The prefix strings are shared
 * static fields read afresh on each chat event, and main registers this listener, passing itself
 * as the plugin.
 */
package me.LanriVo.Rang;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.Plugin;

public class PrefixEvent implements Listener {
	/**
	 * Held statically, so it can be reached without a listener instance; each new PrefixEvent
	 * overwrites it with the plugin passed in.
	 */
	public static Plugin plugin;
	
	public PrefixEvent(Plugin plugin) {
		PrefixEvent.plugin = plugin;
	}
	
	/**
	 * Section-sign colour codes come before each rank name; the fields are not final, so a changed
	 * value shows up in the next chat line that is formatted.
	 */
	public static String PrefixOwner = "§4§lOwner | ";
	public static String PrefixAdmin = "§9Admin | ";
	public static String PrefixModerator = "§cModerator | ";
	public static String PrefixBuilder = "§cBuilder | ";
	public static String PrefixDeveloper = "§bDeveloper | ";
	public static String PrefixSupporter = "§2Supporter | ";
	public static String PrefixYouTuberPlus = "§5YouTuber+ | ";
	public static String PrefixYouTuber = "§5YouTuber | ";
	public static String PrefixLegendePlus = "§cLegende+ | ";
	public static String PrefixLegende = "§cLegende | ";
	public static String PrefixUltraPlus = "§bUltra+ | ";
	public static String PrefixUltra = "§bUltra | ";
	public static String PrefixVIPPlus = "§9VIP+ | ";
	public static String PrefixVIP = "§9VIP | ";
	public static String PrefixPremiumPlus = "§6Premium+ | ";
	public static String PrefixPremium = "§6Premium | ";
	public static String PrefixPlayerPlus = "§7Player+ | ";
	public static String PrefixPlayer = "§7Player | ";
	
	
	/**
	 * Runs for each chat message, possibly off the main server thread since the event is
	 * asynchronous; it only rewrites the format and leaves the message and recipients as they are.
	 */
	@EventHandler
    public void onChat(AsyncPlayerChatEvent event) {
        Player player = event.getPlayer();
        // the message is placed into the format string, so '%' must be escaped
        String Msg = event.getMessage().replace("%", "%%");
        
        // Checks run from the highest rank down and stop at the first match, so a player holding
        // both Rang.Admin and Rang.VIP gets the Admin prefix. Example: the message "50% off" was
        // turned into "50%% off" above, which the format renders back as "50% off".
        if(player.hasPermission("Rang.Owner")) {
        	// Only the Owner branch shows the message in bold gold; every other branch uses gray.
        	event.setFormat(PrefixOwner + player.getName() + " §r§8> §6§l" + Msg);
        }else if(player.hasPermission("Rang.Admin")) {
        	event.setFormat(PrefixAdmin + player.getName() + " §r§8> §7" + Msg);
        }else if(player.hasPermission("Rang.Dev")) {
        	event.setFormat(PrefixDeveloper + player.getName() + " §r§8> §7" + Msg);
        }else if(player.hasPermission("Rang.Builder")) {
        	event.setFormat(PrefixBuilder + player.getName() + " §r§8> §7" + Msg);
        }else if(player.hasPermission("Rang.Mod")) {
        	event.setFormat(PrefixModerator + player.getName() + " §r§8> §7" + Msg);
        }else if(player.hasPermission("Rang.Supporter")) {
        	event.setFormat(PrefixSupporter + player.getName() + " §r§8> §7" + Msg);
        }else if(player.hasPermission("Rang.YouTuber+")) {
        	event.setFormat(PrefixYouTuberPlus + player.getName() + " §r§8> §7" + Msg);
        }else if(player.hasPermission("Rang.YouTuber")) {
        	event.setFormat(PrefixYouTuber + player.getName() + " §r§8> §7" + Msg);
        }else if(player.hasPermission("Rang.Legende+")) {
        	event.setFormat(PrefixLegendePlus + player.getName() + " §r§8> §7" + Msg);
        }else if(player.hasPermission("Rang.Legende")) {
        	event.setFormat(PrefixLegende + player.getName() + " §r§8> §7" + Msg);
        }else if(player.hasPermission("Rang.Ultra+")) {
        	event.setFormat(PrefixUltraPlus + player.getName() + " §r§8> §7" + Msg);
        }else if(player.hasPermission("Rang.Ultra")) {
        	event.setFormat(PrefixUltra + player.getName() + " §r§8> §7" + Msg);
        }else if(player.hasPermission("Rang.VIP+")) {
        	event.setFormat(PrefixVIPPlus + player.getName() + " §r§8> §7" + Msg);
        }else if(player.hasPermission("Rang.VIP")) {
        	event.setFormat(PrefixVIP + player.getName() + " §r§8> §7" + Msg);
        }else if(player.hasPermission("Rang.Premium+")) {
        	event.setFormat(PrefixPremiumPlus + player.getName() + " §r§8> §7" + Msg);
        }else if(player.hasPermission("Rang.Premium")) {
        	event.setFormat(PrefixPremium + player.getName() + " §r§8> §7" + Msg);
        }else if(player.hasPermission("Rang.Player+")) {
        	event.setFormat(PrefixPlayerPlus + player.getName() + " §r§8> §7" + Msg);
        }
        else {
        	// Reached when none of the seventeen Rang permissions matched, so every player still
        	// gets a prefix.
        	event.setFormat(PrefixPlayer + player.getName() + " §r§8> §7" + Msg);
        }
        
        
    }
}
