/*
 * Drives the plugin through the stub server, in a fresh temporary folder for each test, editing
 * the written config.yml as text and checking the lines that run returns. Calling enable again
 * over the same folder acts as a restart.
 */
package me.galnera.glassjoin;

import static org.junit.Assert.*;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.yaml.snakeyaml.Yaml;

public class JoinTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Server enable() throws Exception {
		return Server.load(getClass().getClassLoader(), folder.getRoot());
	}

	/**
	 * Replaces text in the saved config.yml and returns the result; edit("", "") changes nothing,
	 * so it just reads the file back.
	 */
	private String edit(String from, String to) throws Exception {
		Path config = folder.getRoot().toPath().resolve("plugins/GlassJoin/config.yml");
		String text = new String(Files.readAllBytes(config), StandardCharsets.UTF_8).replace(from, to);
		Files.write(config, text.getBytes(StandardCharsets.UTF_8));
		return text;
	}

	@Test
	public void enableWritesDefaultsAndKeepsEditsOnRestart() throws Exception {
		enable();
		assertEquals((Object) new Yaml().load(getClass().getResourceAsStream("/config.yml")), new Yaml().load(edit("", "")));
		edit("JoinSound: true", "JoinSound: false");
		// Two lines, the message and the wears line with no hears line, show that the edited
		// JoinSound value lasted through the restart.
		assertEquals(2, enable().run("join Alex").size());
		assertTrue(edit("", "").contains("JoinSound: false"));
	}

	private void assertNineGlassesWithOwnMessageAndSound(Server server, String join) throws Exception {
		Set<String> helmets = new HashSet<>();
		// Over 300 joins, all nine colours must turn up, each with a matching message and the
		// level-up sound.
		for (int i = 0; i < 300; i++) {
			List<String> lines = server.run(join);
			assertTrue(lines.get(1).endsWith(" hears: LEVEL_UP volume 10.0 pitch 2.0"));
			// A helmet line ending in "named §8Black Glass" leaves "Black Glass", so the message
			// must contain "wear black glass".
			String helmet = lines.get(2).replaceAll(".* named \u00a7.", "");
			assertTrue(lines.get(0), lines.get(0).contains("wear " + helmet.replace(" Glass", "").toLowerCase() + " glass"));
			helmets.add(lines.get(2));
		}
		assertEquals(9, helmets.size());
		assertTrue(helmets.toString().contains("damage 15 named \u00a78Black"));
	}

	@Test
	public void everyPlayerGetsGlassWhenPermissionsAreOff() throws Exception {
		assertNineGlassesWithOwnMessageAndSound(enable(), "join Alex");
	}

	@Test
	public void permissionsTrueGivesGlassOnlyWithPermission() throws Exception {
		enable();
		edit("Permissions: false", "Permissions: true");
		Server server = enable();
		assertNineGlassesWithOwnMessageAndSound(server, "join Sam glassjoin.join");
		assertEquals("[Alex wears: nothing]", server.run("join Alex").toString());
	}

	@Test
	public void reloadReadsEditsAndOtherUsesShowUsage() throws Exception {
		Server server = enable();
		edit("You wear", "Now you wear");
		assertEquals("[Console is sent: \u00a7a[GlassJoin] config.yml reloaded]", server.run("glassjoin RELOAD").toString());
		edit("Now you", "Then you");
		// With no argument the executor returns false, so the plugin.yml usage is sent.
		assertEquals("[Console is sent: /glassjoin reload]", server.run("glassjoin").toString());
		// Only reload rereads the file, so the later edit is not seen yet.
		assertTrue(server.run("join Alex").get(0).contains("Now you wear"));
	}
}
