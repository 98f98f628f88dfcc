/*
 * Drives the plug-in end to end through ConsoleServer, where each test feeds console lines and
 * compares what gets printed. The run method captures standard output while the server loads and
 * enables the plug-in, handles each line and disables it on stop. The between method then drops
 * the enable and disable banners, so assertions see only what join, list and chat printed.
 */
package me.LanriVo.Rang;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import standin.ConsoleServer;

/**
 * Runs the plug-in in the stand-in console server, loaded from plugin.yml as a server loads it.
 */
public class RangPluginTest {
	
	private List<String> run(String... lines) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		PrintStream out = System.out;
		// Console messages, chat lines and list output all go through System.out, so capturing it
		// collects everything; the finally block restores the real stream even when loading or a
		// command throws.
		System.setOut(new PrintStream(bytes, true, "UTF-8"));
		try {
			ConsoleServer server = new ConsoleServer();
			// The test's own class loader finds plugin.yml on the test class path, the way a
			// server would find it inside the jar.
			server.load(getClass().getClassLoader());
			server.run(new BufferedReader(new StringReader(String.join("\n", lines))));
		} finally {
			System.setOut(out);
		}
		return Arrays.asList(bytes.toString("UTF-8").split("\n"));
	}
	
	/** What the console shows between the green and the red banner. */
	private List<String> between(List<String> out) {
		// Each banner takes five lines, so this keeps everything after the first five and before
		// the last five; a run of only "stop" prints ten lines and leaves an empty list.
		return out.subList(5, out.size() - 5);
	}
	
	@Test
	public void enablePrintsGreenBannerAndStopPrintsRedBanner() throws Exception {
		List<String> out = run("stop");
		assertEquals(10, out.size());
		assertEquals("§2>>§a===================§2RangPlugin§a===================§2<<", out.get(0));
		assertEquals("§8[§bRangPlugin§8] §aDas Plugin wurde erfolgreich aktiviert!", out.get(2));
		assertEquals("§c>>§4====================§cRangPlugin§4====================§c<<", out.get(5));
		assertEquals("§8[§bRangPlugin§8] §cDas Plugin wurde erfolgreich deaktiviert!", out.get(7));
	}
	
	@Test
	public void joinPutsPlayerIntoFirstMatchingRankTeamOnSharedBoard() throws Exception {
		// Each list line is the team name, a space, then the display name. Olga holds both
		// Rang.Owner and Rang.VIP yet lands in the Owner team, and Bob, with no rank permission,
		// falls into the Player team.
		List<String> out = run("join Alex Rang.VIP+", "join Bob", "join Olga Rang.Owner Rang.VIP",
				"join Pia Rang.Player+", "list", "stop");
		assertEquals(Arrays.asList("12VIP+ §9VIP+ | Alex", "17Player §7Spieler | Bob",
				"00Owner §4§lOwner | Olga", "16Player+ §7Spieler+ | Pia"), between(out));
	}
	
	@Test
	public void chatLineHasRankPrefixAndMessageAsTyped() throws Exception {
		List<String> out = run("join Olga Rang.Owner Rang.VIP", "join Alex Rang.VIP+", "join Bob",
				"join Pia Rang.Player+", "chat Olga hello", "chat Alex 50% off, see %s", "chat Bob hi", "chat Pia hi",
				"stop");
		// Alex's message contains "%" and "%s" yet comes out unchanged, so the message must reach
		// String.format as an argument and never become part of the format string.
		assertEquals(Arrays.asList("§4§lOwner | Olga §r§8> §6§lhello", "§9VIP+ | Alex §r§8> §750% off, see %s",
				"§7Player | Bob §r§8> §7hi", "§7Player+ | Pia §r§8> §7hi"), between(out));
	}
}
