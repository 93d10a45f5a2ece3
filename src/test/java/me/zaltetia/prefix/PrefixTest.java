/*
 * Runs the plugin once through the stub server with a seeded config and three joining players,
 * capturing standard output, which each test then searches for its expected config, banner, list
 * names or shutdown text.
 */
package me.zaltetia.prefix;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.*;

public class PrefixTest {
	static Path config = Paths.get("plugins/Prefix/config.yml");
	static String console;

	@BeforeClass
	public static void runServer() throws Exception {
		new File("plugins/Prefix").mkdirs();
		// Only TabPlayer is seeded; enable expects it kept, with the other defaults written after
		// it.
		Files.write(config, "TabPlayer: Gast".getBytes());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(new String[] {"Al:prefix.mod,prefix.admin", "Sam:prefix.dev,prefix.sup", "Abcdefghijklmnopq"});
		console = out.toString("UTF-8");
	}

	@Test
	public void enable() throws IOException {
		assertTrue(new String(Files.readAllBytes(config)).startsWith("TabPlayer: Gast\nTabAdmin: "));
		assertTrue(console.contains("| §4Prefix\n") && console.contains("| §41.0.0\n"));
	}

	@Test
	public void join() {
		// The third player has no permissions and a seventeen-letter name, so it should show as
		// Gast plus the name's first sixteen letters.
		assertTrue(console.contains("\n§4Admin §7Al\n§9Sup §7Sam\nGastAbcdefghijklmnop\n"));
	}

	@Test
	public void disable() {
		assertTrue(console.endsWith("deaktivirt.\n§7[§5Prefix§7]§c Autor§7 | §4PluginAuthor\n"));
	}
}
