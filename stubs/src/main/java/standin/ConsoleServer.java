/* Stand-in for a Minecraft server: loads plug-in jars by their plugin.yml and runs commands read from standard input. */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Team;

public class ConsoleServer {
	static final String COMMANDS = "Commands: join NAME [PERMISSION ...], chat NAME MESSAGE, list, stop";
	private final Server server = new Server();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	
	public ConsoleServer() {
		Bukkit.setServer(server);
	}
	
	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		ConsoleServer console = new ConsoleServer();
		for (String jar : args) {
			URL url = new File(jar).toURI().toURL();
			console.load(new URLClassLoader(new URL[] {url}, ConsoleServer.class.getClassLoader()));
		}
		console.run(new BufferedReader(new InputStreamReader(System.in, "UTF-8")));
	}
	
	/** Reads plugin.yml through the loader, creates the class that its main: names and enables it. */
	public void load(ClassLoader loader) throws Exception {
		// Properties reads "main: x" as a key and value because it accepts a colon as separator,
		// but unlike a real server it does not parse YAML.
		Properties yml = new Properties();
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			yml.load(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(yml.getProperty("main")).getDeclaredConstructor().newInstance();
		plugins.add(plugin);
		plugin.onEnable();
	}
	
	/** Handles lines until stop or the end of input, ticking once after each, then disables every plug-in. */
	public void run(BufferedReader in) throws IOException {
		String line;
		while ((line = in.readLine()) != null && !line.equals("stop")) {
			handle(line);
			server.tick();
		}
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}
	
	private void handle(String line) {
		String[] words = line.split(" ", 3);
		String rest = words.length > 2 ? words[2] : "";
		Player named = null;
		for (Player p : server.getOnlinePlayers()) {
			if (words.length > 1 && p.getName().equals(words[1])) {
				named = p;
			}
		}
		if (words[0].equals("join") && words.length > 1) {
			Player p = new Player(words[1], Arrays.asList(rest.split(" ")));
			server.getOnlinePlayers().add(p);
			server.getPluginManager().callEvent(new PlayerJoinEvent(p));
		} else if (words[0].equals("chat") && named != null) {
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(named, rest);
			// Listeners run here on the calling thread, whereas a real server usually fires this
			// event asynchronously, off its main thread.
			server.getPluginManager().callEvent(event);
			System.out.println(String.format(event.getFormat(), named.getDisplayName(), rest));
		} else if (line.equals("list")) {
			for (Player p : server.getOnlinePlayers()) {
				Team team = p.getScoreboard() == null ? null : p.getScoreboard().getPlayerTeam(p);
				System.out.println((team == null ? "-" : team.getName()) + " " + p.getDisplayName());
			}
		} else {
			System.out.println(COMMANDS);
		}
	}
}
