/*
 * Runs the ChatBlocker plugin on the stub server by feeding it console commands and "Name: text"
 * chat lines, then checks the exact messages each sender collected. Before each test a fresh
 * temporary plugins folder is used and the server is enabled, so the plugin writes its config.yml
 * there. The assertions compare colour-coded strings exactly, so any change to the plugin's
 * default texts must be copied here.
 */
package me.lorrilor.chatblocker;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;
import org.bukkit.Server;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class ChatBlockerTest {
	@TempDir
	Path plugins;
	/**
	 * Alex holds chatblocker.talkpower and Steve has no permissions, so Steve is the one whose
	 * chat gets blocked.
	 */
	Server server = new Server("Alex=chatblocker.talkpower", "Steve");
	List<String> steve = server.players.get("Steve").messages, console = server.console.messages;

	@BeforeEach
	void start() throws Exception {
		server.enable(plugins.toFile());
	}

	@Test
	void blockCancelsChatWithoutTalkpowerUntilUnblocked() throws Exception {
		server.run("blockchat", "Steve: hi", "Alex: hi", "unblockchat", "Steve: hi");
		assertEquals(List.of("§6[ChatBlocker] §cChat was blocked for players without permission.", "§cSorry, you cannot chat at the moment. Please wait!", "<Alex> hi", "§6[ChatBlocker] §aChat was unblocked.", "<Steve> hi"), steve);
		assertEquals("§6[ChatBlocker] §6You have permission to talk while chat is blocked!", server.players.get("Alex").messages.get(1));
		assertTrue(console.contains("§6----------"));
	}

	@Test
	void silentBlockTellsOnlyTheSender() throws Exception {
		server.run("blockchat silent", "Steve: hi", "unblockchat");
		assertEquals(List.of(), steve);
		assertTrue(console.containsAll(List.of("§6[ChatBlocker] §cYou blocked the chat silently.", "§6[ChatBlocker] §aYou unblocked the chat silently.")));
	}

	@Test
	void wrongUseGetsUsageOrRefusal() throws Exception {
		// "now" is not a valid argument, so the executor returns false and the stub replies with
		// the usage line.
		server.run("blockchat now", "Steve: /blockchat", "Steve: /unblockchat");
		assertEquals(List.of("/blockchat [silent]"), console);
		assertEquals(List.of("§cYou need chatblocker.blockchat to use this command", "§cYou need chatblocker.unblockchat to use this command"), steve);
	}

	@Test
	void editedFeedbackIsKeptAndUsedAfterRestart() throws Exception {
		Path config = plugins.resolve("ChatBlocker/config.yml");
		Files.writeString(config, Files.readString(config).replace("Sorry", "Hush"));
		// The new server reuses the same temp folder, so enabling it again must load the edited
		// file instead of writing the defaults back.
		server = new Server("Steve");
		start();
		server.run("blockchat", "Steve: hi", "unblockchat");
		assertEquals("§cHush, you cannot chat at the moment. Please wait!", server.players.get("Steve").messages.get(1));
	}
}
