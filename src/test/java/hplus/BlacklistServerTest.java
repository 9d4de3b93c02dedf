/*
 * Starts one blacklist search server for the class on a free loopback port, over an in-memory H2
 * database built from the schema script and seeded with four names and one whitelisted name. Each
 * test first waits until the server accepts a connection, then drives it one way: raw protocol
 * lines on a socket, the interactive console fed from a replaced System.in, the search API with a
 * blocking and an asynchronous call, the load driver, or the packaged test run. Console and driver
 * output is captured by swapping System.out around the call.
 */
package hplus;

import static org.junit.jupiter.api.Assertions.*;

import comet.blacklist.Result;
import comet.blacklist.SearchDriver;
import comet.blacklist.SearchServer;
import comet.blacklist.Token;

import java.io.*;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The blacklist server, its console, search API, load driver and test run, through a SearchServer on a loopback port, loaded from schema.sql in an in-memory H2 database. */
class BlacklistServerTest {

	/**
	 * Held as a string because both the server's main and the searcher take the port that way.
	 */
	static String port;

	@BeforeAll
	static void startServer() throws Exception {
		// DB_CLOSE_DELAY=-1 keeps the in-memory database alive after this setup connection closes,
		// so the server's own connection still finds the tables.
		String url = "jdbc:h2:mem:blacklistjobs;DB_CLOSE_DELAY=-1";
		try (Connection c = DriverManager.getConnection(url, "bl", "bl"); Statement s = c.createStatement();
				InputStream in = BlacklistServerTest.class.getResourceAsStream("/hplus/schema.sql")) {
			// Strips each line comment, splits the script on semicolons and skips blank pieces,
			// such as the one after the last statement.
			for (String sql : new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("--.*", "").split(";"))
				if (!sql.isBlank())
					s.execute(sql);
			s.execute("insert into blacklist values (1, 'I', 1, 1, 'N', 'Kemal Öztürk'), (2, 'I', 1, 2, 'N', 'Ahmad Rashid Karimi'),"
					+ " (3, 'B', 2, 1, 'N', 'Global Star Trading Ltd'), (4, 'B', 2, 1, 'N', 'Cuba Libre')");
			s.execute("insert into blacklist_white values ('Cuba Libre Bar')");
		}
		// Port 0 makes the system pick a free port; the socket is closed at once so the server can
		// bind that port.
		try (ServerSocket free = new ServerSocket(0)) {
			port = String.valueOf(free.getLocalPort());
		}
		// Setup only goes on once main returns, and connect then retries until the server listens.
		SearchServer.main(new String[] { port, url, "bl", "bl" });
	}

	/** connects once the server listens (within 5 seconds) */
	static BlacklistSearcher connect() throws Exception {
		// Up to 51 attempts, 100 ms apart; the last failure is rethrown.
		for (int i = 0;; i++)
			try {
				return new BlacklistSearcher("127.0.0.1", port);
			} catch (IOException e) {
				if (i == 50)
					throw e;
				Thread.sleep(100);
			}
	}

	static String captured(Runnable r) {
		PrintStream out = System.out;
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		// The replacement stream flushes on each println, so the buffer holds everything printed
		// before it is read.
		System.setOut(new PrintStream(b, true));
		try {
			r.run();
		} finally {
			// Restored in finally, so a failing action does not leave System.out redirected.
			System.setOut(out);
		}
		return b.toString();
	}

	@Test
	void serverLoadsAndServes() throws Exception {
		connect().close();
		try (Socket s = new Socket("127.0.0.1", Integer.parseInt(port));
				BufferedReader r = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
				Writer w = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8)) {
			// Three commands in one write: an unknown one, a readiness query, and dump, which
			// answers with a count and then that many tokens.
			w.write("frobnicate\nready\ndump\n");
			w.flush();
			assertEquals("unknown command frobnicate", r.readLine());
			assertEquals("true", r.readLine());
			int n = Integer.parseInt(r.readLine());
			StringWriter again = new StringWriter();
			for (int i = 0; i < n; i++)
				new Token(r).write(again);
			assertTrue(again.toString().contains("Öztürk\n1\n1\n1\n1 1 1\n"), again.toString());
		}
	}

	@Test
	void console() throws Exception {
		BlacklistSearcher searcher = connect();
		InputStream in = System.in;
		// The input covers case and accent variants, a dropped letter, an unknown name, a
		// whitelisted name, adding an entity then finding it, a hot token, a pairwise match,
		// status, version, an unknown command that brings up the help, and quit to end the loop.
		System.setIn(new ByteArrayInputStream(("search kemal OZTURK\nsearch Kemal Oztrk\nsearch Maria Gonzalez\nsearch Cuba Libre Bar\nadd 90 3 4 Ivo Testini\n"
				+ "search Ivo Testini\nhot Qqxyz\nsearch Qqxyz\nmatch Ahmed Karimi / Ahmad Karimi\nstatus console\nversion\nbogus\nquit\n").getBytes(StandardCharsets.UTF_8)));
		String out;
		try {
			out = captured(searcher::interact);
		} finally {
			System.setIn(in);
		}
		assertTrue(out.contains("entity 1 category 1 dictionary 1 100%: kemal ozturk matched Kemal Öztürk\n"), out);
		assertTrue(out.contains("entity 1 category 1 dictionary 1 100%: kemal oztrk matched Kemal Öztürk\n"), out);
		assertTrue(out.contains("nothing matched"), out);
		assertTrue(out.contains("entity 4 category 2 dictionary 1 100%: cuba libre matched Cuba Libre (whitelisted)"), out);
		assertTrue(out.contains("entity 90 category 3 dictionary 4 100%: ivo testini matched Ivo Testini"), out);
		assertTrue(out.contains("hot token qqxyz"), out);
		assertTrue(out.contains("match group 2"), out);
		assertTrue(out.contains("console: ready, entities "), out);
		assertTrue(out.contains("server version 1"), out);
		assertTrue(out.contains("commands: search NAME"), out);
	}

	@Test
	void searchApi() throws Exception {
		connect().close();
		BlacklistSearch search = new BlacklistSearch("127.0.0.1", port);
		assertEquals(1, search.version()[0]);
		// A spelling variant with an extra given name still returns entity 2 first.
		assertEquals(2, search.search("Ahmed Rasheed Karimi", 1, 1, 1, null).getMatches().get(0).getEntity());
		BlacklistSearchResult result = new BlacklistSearchResult();
		CountDownLatch got = new CountDownLatch(1);
		// The latch opens when the listener fires on completion; this search is limited to
		// category 2.
		result.setListener(got::countDown);
		search.submitSearch(result, "Globalstar Trading", 1, 1, 1, List.of(2));
		assertTrue(got.await(10, TimeUnit.SECONDS));
		Result r = result.getResult();
		assertNull(result.getError());
		assertEquals(3, r.getMatches().get(0).getEntity());
		assertTrue(result.getTime() >= 0);
		search.close();
	}

	@Test
	void loadDriver() throws Exception {
		connect().close();
		String out = captured(() -> {
			try {
				new SearchDriver("127.0.0.1", "drv", Integer.parseInt(port), 3);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		// Three timing lines are expected, each prefixed with the driver name and a digit.
		assertEquals(3, out.lines().filter(l -> l.matches("drv-\\d .* in \\d+ ms")).count(), out);
		assertTrue(out.contains("drv-0 Kemal Ozturk: status 1"), out);
	}

	@Test
	void testRun() throws Exception {
		connect().close();
		// The packaged test run goes against this server, and only its summary line is checked.
		String out = captured(() -> BlacklistSearchTest.main(new String[] { "127.0.0.1", port }));
		assertTrue(out.contains("all 6 tests passed"), out);
	}
}
