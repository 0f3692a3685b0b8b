/*
 * Drives the plugin through the stub server: before each test the config.yml and messages.yml in
 * the data folder are deleted so onEnable writes the bundled defaults again, standard output is
 * captured, and a new server loads and enables the plugin. Each test feeds console lines through
 * run and compares the printed text, where a player's lines start with "[name] " and the console's
 * do not.
 */
package galrovex.socialiter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SocialiterTest {

	private static final File FOLDER = new File("plugins/Socialiter");
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	@BeforeEach
	void start() throws Exception {
		new File(FOLDER, "config.yml").delete();
		new File(FOLDER, "messages.yml").delete();
		// Stub senders print with System.out.println, so replies are read from here.
		System.setOut(new PrintStream(out, true));
		server = Server.start();
	}

	// What the console lines print, with the colour codes dropped.
	private String run(String... lines) {
		out.reset();
		for (String line : lines) {
			server.run(line);
		}
		// Drops each section sign with the code after it, so the gray and gold prefix reads as
		// plain "[Socialiter] ".
		return out.toString().replaceAll("\u00a7.", "");
	}

	private void write(String file, String text) throws Exception {
		Files.write(new File(FOLDER, file).toPath(), text.getBytes());
	}

	@Test
	void socialiterAnswersPlayersOnly() {
		assertTrue(run("alice /socialiter").contains("PlugWright\n[alice] Version: 1.0\n"));
		assertTrue(run("alice /socialiter HELP").contains("[alice] /socsetspawn\n"));
		assertTrue(run("alice /socialiter foo").endsWith("Use /socialiter help for a list of avaible commands\n"));
		// The console gets the refusal and then "/socialiter", the usage line the stub prints when
		// an executor returns false.
		assertEquals("[Socialiter]  This commnd is only for players!\n/socialiter\n", run("/socialiter help"));
	}

	@Test
	void statsCountPlayerKillsAndDeaths() {
		assertTrue(run("alice /socialiter stats").endsWith("Kills: 0\n[alice] Deaths: 0\n[alice] K/D: 0.0\n"));
		assertEquals("", run("kill bob alice"));
		assertEquals("[bob] alv :v\n", run("kill bob alice"));
		for (int i = 0; i < 4; i++) {
			run("kill bob alice", "kill alice bob", "kill ZOMBIE alice");
		}
		// Four rounds add four kills of bob to the earlier two and give alice four deaths; killing
		// the zombie counts nothing, so 6 / 4 gives 1.5.
		assertTrue(run("alice /socialiter stats").endsWith("Kills: 6\n[alice] Deaths: 4\n[alice] K/D: 1.5\n"));
		run("kill dave carol");
		assertTrue(run("carol /socialiter stats").endsWith("Deaths: 0\n[carol] K/D: 1.0\n"));
		assertTrue(run("dave /socialiter stats").endsWith("Kills: 0\n[dave] Deaths: 1\n[dave] K/D: 0.0\n"));
	}

	@Test
	void reportSavesOnlineNames() {
		// bob runs a command first so the stub server counts him as online; a name never seen,
		// like zed, is refused.
		run("bob /socialiter", "alice /socialiter report bob", "carol /socialiter report bob");
		assertEquals(Arrays.asList("bob reported by alice", "bob reported by carol"), YamlConfiguration.loadConfiguration(new File(FOLDER, "config.yml")).getStringList("config.reported-users"));
		assertTrue(run("alice /socialiter report zed").contains("That player is not online"));
		assertTrue(run("alice /socialiter report").contains("Error in the sitnaxys"));
	}

	@Test
	void spawnIsSetByAPlayer() {
		assertEquals("[bob] [Socialiter] Spawn not stablished yet!\n", run("bob /socialiter spawn"));
		assertTrue(run("/socsetspawn").contains("This commnd is only for players!"));
		run("alice /socsetspawn", "bob /socialiter spawn");
		// bob joined first at x 0 and alice next at x 1, so equal x means bob was moved to alice's
		// saved spawn.
		assertEquals(server.getPlayer("alice").getLocation().getX(), server.getPlayer("bob").getLocation().getX());
	}

	@Test
	void socialMediaAndReload() throws Exception {
		assertEquals("[alice] Skype: your name\n[alice] [======================================]\n[alice] Discord: your invite\n"
				+ "[alice] [======================================]\n[alice] YouTube: your channel\n[alice] Thanks, alice!\n", run("alice /socialmedia"));
		write("messages.yml", "Messages:\n  skype-command-message: ['&aNew']\n");
		assertEquals("[alice] /socreload\n", run("alice /socreload"));
		assertTrue(run("alice /socialmedia").startsWith("[alice] Skype"));
		assertEquals("[Socialiter]  Plugin reload succeful!\n", run("/socreload"));
		assertTrue(run("alice /socialmedia").startsWith("[alice] New\n"));
		write("config.yml", "Config:\n  skype-command: 'false'\n");
		assertTrue(run("/socreload", "alice /socialmedia").endsWith("succeful!\n"));
	}

	@Test
	void eachNetworkHasItsCommand() throws Exception {
		assertEquals("[alice] YouTube: your channel\n[alice] Thanks, alice!\n", run("alice /youtube"));
		write("config.yml", "Config:\n  discord-command: 'true'\n");
		// The new config.yml has no youtube-command key, so /youtube prints nothing after the
		// reload reply and only the Discord line follows.
		assertEquals("[alice] Discord: your invite\n", run("/socreload", "alice /youtube", "alice /discord").split("succeful!\n")[1]);
	}
}
