/*
 * Talks to the blacklist server over one socket in a line-based UTF-8 text protocol. Each command
 * writes its lines, flushes them with send, and reads the answer from the same reader. The command
 * methods are synchronized on the instance, so one request and its answer finish before the next
 * starts. submitSearch runs search on a new thread and reports to a callback, and main with
 * interact offers the commands on the console.
 */
package hplus;

import comet.blacklist.Result;
import comet.blacklist.SearchData;
import comet.blacklist.SearchEngine;
import comet.blacklist.SearchServer;
import comet.blacklist.SearchText;
import comet.blacklist.Token;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.Writer;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

/**
 * <p>Title: Search Engine for the BlackList</p>
 * <p>Description: searches the blacklist</p>
 *
 **/
// ===================================================================================================
public class BlacklistSearcher {

	/**
	 * The instance's one connection; reader and writer wrap its streams and are shared by all
	 * commands.
	 */
	private Socket socket;
	private BufferedReader reader;
	private Writer writer;
	
	/**
	 * Connects to the blacklist server.
	 * @param args host and port of the server
	 */
	public BlacklistSearcher(String... args) throws Exception {
		// args[0] is the host and args[1] the port; too few arguments, a non-numeric port or a
		// failed connection all throw from here.
		socket = new Socket(args[0], Integer.parseInt(args[1]));
		reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
		// Buffered, so nothing reaches the server until send flushes.
		writer = new BufferedWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8));
	}

	private BlacklistSearcher() {
	}

	public static void main(String[] cs) {
		try {
			new BlacklistSearcher(cs).interact();
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	/**
	 * Sends what was written, with a command and its argument lines, and gives the reader of the answer; callers hold the lock.
	 */
	private BufferedReader send(String... lines) throws Exception {
		// Each line gets a newline. The flush also sends whatever a caller wrote to the writer
		// before, which is how add, delete and search send their own lines through send() with no
		// arguments.
		for (String line : lines)
			writer.write(line + "\n");
		writer.flush();
		// The caller reads the answer from this reader while it still holds the lock.
		return reader;
	}

	/**
	 * Reads an answer written as a number of lines followed by the lines.
	 */
	private String readLines() throws Exception {
		StringBuilder b = new StringBuilder();
		// The first line gives the count: "3" followed by three lines gives those lines joined by
		// two newlines, with none after the last. A count of 0 gives the empty string.
		for (int i = Integer.parseInt(reader.readLine()); i > 0; i--)
			b.append(reader.readLine()).append(i > 1 ? "\n" : "");
		return b.toString();
	}

	protected void finalize() {
	}

	public synchronized int version() {
		try {
			// The answer is one line holding the version number.
			return Integer.parseInt(send(SearchServer.COMMAND_VERSION).readLine());
		} catch (Exception e) {
			// Every failure is rethrown unchecked, as in the other commands.
			throw new RuntimeException(e);
		}
	}

	public synchronized void add(Token token) {
		try {
			writer.write(SearchServer.COMMAND_ADD_TOKEN + "\n");
			// The token writes itself after the command line, and the one answer line is read and
			// dropped.
			token.write(writer);
			send().readLine();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public synchronized String count() {
		try {
			return send(SearchServer.COMMAND_COUNT).readLine();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public synchronized String match(String text, String target) {
		try {
			// Three lines go out (the command, the text and the target) and one line comes back.
			return send(SearchServer.COMMAND_MATCH, text, target).readLine();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public synchronized String status(String key) {
		try {
			// The answer to status, as to debug, is a counted block that readLines reads.
			send(SearchServer.COMMAND_STATUS, key);
			return readLines();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public synchronized void delete(Token token) {
		try {
			writer.write(SearchServer.COMMAND_DELETE_TOKEN + "\n");
			token.write(writer);
			send().readLine();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Turns the server's debug mode on (verbose) or off and gives its status and hot tokens.
	 */
	public synchronized String debug(boolean verbose) {
		try {
			send(SearchServer.COMMAND_DEBUG, String.valueOf(verbose));
			return readLines();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public String debug() {
		return null;
	}

	public synchronized void close() {
		try {
			// Errors here are printed, not thrown, so closing a broken connection does not fail
			// the caller.
			send(SearchServer.COMMAND_QUIT);
			socket.close();
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	public Result search(String name, int country, int zone, int branch, int subhead, Collection<Integer> categories, Collection<Integer> exclusions) {
		return null;
	}

	public Result search(SearchText token, Collection<Integer> categories) {
		return null;
	}

	public Result search(SearchText token, Collection<Integer> categories, Collection<Integer> exclusions) {
		return null;
	}

	public Result search(String name, int country, int zone, int branch, int subhead, Collection<Integer> categories) {
		return null;
	}

	public Result search(String token, int country, int zone, int branch, Collection<Integer> categories, Collection<Integer> exclusions) {
		return null;
	}

	public Result search(String token, int country, int zone, int branch, Collection<Integer> categories) {
		return null;
	}

	public Result search(Collection<SearchText> tokens, Collection<Integer> categories) {
		return null;
	}

	/**
	 * Searches the texts in the given categories and dictionaries (exclusions); null or empty for all.
	 */
	public synchronized Result search(Collection<SearchText> tokens, Collection<Integer> categories, Collection<Integer> exclusions) {
		try {
			// Turns the search texts into the data items sent to the server.
			Vector<SearchData> data = SearchText.createData(tokens, new Vector<>());
			// The request is the command, the number of items, each item, then the categories and
			// the exclusions, each as a count followed by one number a line.
			writer.write(SearchServer.COMMAND_SEARCH + "\n" + data.size() + "\n");
			for (SearchData d : data)
				d.write(writer);
			// Null becomes an empty list, sent as a count of 0: categories 3 and 7 with null
			// exclusions send 2, 3, 7, 0.
			for (Collection<Integer> c : List.of(categories == null ? List.<Integer>of() : categories, exclusions == null ? List.<Integer>of() : exclusions)) {
				writer.write(c.size() + "\n");
				for (Integer i : c)
					writer.write(i + "\n");
			}
			// send() flushes the whole request, and Result reads the answer from the stream before
			// the lock is released.
			return new Result(send());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public synchronized String hotToken(String text) {
		try {
			// The hot-token answer is read as a Result and returned as its text.
			return new Result(send(SearchServer.COMMAND_HOT_TOKEN, text)).toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void setSubmitAllowed(boolean allow) {
	}

	public BasicBlacklistSearchResult submitSearch(Collection<SearchText> tokens, Collection<Integer> categories, Collection<Integer> exclusions) {
		return null;
	}

	public BasicBlacklistSearchResult submitSearch(Collection<SearchText> tokens, Collection<Integer> categories) {
		return null;
	}

	public BasicBlacklistSearchResult submitSearch(SearchText token, Collection<Integer> categories, Collection<Integer> exclusions) {
		return null;
	}

	/**
	 * Searches in a thread of its own; the callback gets the result or the error and the time taken, then its listener is called.
	 */
	public void submitSearch(BasicBlacklistSearchResult callback, Collection<SearchText> tokens, Collection<Integer> categories, Collection<Integer> exclusions) {
		// Starts a new thread for each call, which waits on the searcher's lock like any other
		// caller.
		new Thread(() -> {
			long start = System.currentTimeMillis();
			try {
				// search wraps every failure as a RuntimeException, so the callback gets either
				// the result or the error.
				callback.setResult(search(tokens, categories, exclusions));
			} catch (RuntimeException e) {
				callback.setError(e);
			}
			// The time includes any wait for the lock.
			callback.setTime(System.currentTimeMillis() - start);
			// The listener runs on the search thread after the result or error and the time are
			// set; without a listener nothing more happens.
			if (callback.getListener() != null)
				callback.getListener().gotResult();
		}).start();
	}

	public void submitSearch(BasicBlacklistSearchResult callback, String text, int country, int zone, int branch, Collection<Integer> categories, Collection<Integer> exclusions) {
	}

	public BasicBlacklistSearchResult submitSearch(String text, int country, int zone, int branch, Collection<Integer> categories) {
		return null;
	}

	public BasicBlacklistSearchResult submitSearch(String text, int country, int zone, int branch, Collection<Integer> categories, Collection<Integer> exclusions) {
		return null;
	}

	public BasicBlacklistSearchResult submitSearch(String text, int country, int zone, int branch, int subhead, Collection<Integer> categories) {
		return null;
	}

	public BasicBlacklistSearchResult submitSearch(String text, int country, int zone, int branch, int subhead, Collection<Integer> categories, Collection<Integer> exclusions) {
		return null;
	}

	public BasicBlacklistSearchResult submitSearch(SearchText token, Collection<Integer> categories) {
		return null;
	}

	public void submitSearch(BasicBlacklistSearchResult callback, String text, int country, int zone, int branch, Collection<Integer> categories) {
	}

	public void submitSearch(BasicBlacklistSearchResult callback, Collection<SearchText> tokens, Collection<Integer> categories) {
	}

	public void submitSearch(BasicBlacklistSearchResult callback, SearchText token, Collection<Integer> categories, Collection<Integer> exclusions) {
	}

	public void submitSearch(BasicBlacklistSearchResult callback, SearchText token, Collection<Integer> categories) {
	}

	public void submitSearch(BasicBlacklistSearchResult callback, String text, int country, int zone, int branch, int subhead, Collection<Integer> categories, Collection<Integer> exclusions) {
	}

	public void submitSearch(BasicBlacklistSearchResult callback, String text, int country, int zone, int branch, int subhead, Collection<Integer> categories) {
	}

	public boolean isSubmitAllowed() {
		return false;
	}

	public int connectionCount() {
		return 0;
	}

	public void interact() {
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String help = "commands: search NAME, add ID CATEGORY DICTIONARY NAME, delete ID CATEGORY DICTIONARY NAME, hot WORD, match NAME / NAME, status KEY, count, version, debug on|off, quit";
		System.out.println(help);
		try {
			for (String line; (line = in.readLine()) != null;) {
				// c is the first word and a is the trimmed rest: "  status  abc " gives c "status"
				// and a "abc". An empty line gives an empty c and is ignored.
				String c = line.trim().split(" ")[0], a = line.trim().substring(c.length()).trim();
				// The typed words are compared with SearchServer's command constants, the same
				// ones sent to the server.
				if (c.equals(SearchServer.COMMAND_QUIT))
					break;
				else if (c.equals(SearchServer.COMMAND_SEARCH)) {
					// Searches the rest of the line as one NAME text in all categories.
					Result r = search(List.of(new SearchText(a, SearchData.NAME)), null, null);
					for (String t : r.getHotTokens())
						System.out.println("hot token " + t);
					for (Result.Match m : r.getMatches()) {
						Vector<String> matched = new Vector<>(), tokens = new Vector<>();
						for (Result.MatchDetail d : m.getDetails()) {
							matched.addAll(d.getMatched());
							tokens.addAll(d.getTokens());
						}
						System.out.println("entity " + m.getEntity() + " category " + m.getCategory() + " dictionary " + m.getDictionary() + " " + m.getPercentage()
							+ "%: " + String.join(" ", matched) + " matched " + String.join(" ", tokens) + (r.getWhiteTokens().containsAll(matched) ? " (whitelisted)" : ""));
					}
					// Status 0 prints that nothing matched.
					if (r.getStatus() == 0)
						System.out.println("nothing matched");
				} else if (c.equals(SearchServer.COMMAND_ADD_TOKEN) || c.equals(SearchServer.COMMAND_DELETE_TOKEN)) {
					// The fields are id, category, dictionary and the name, which keeps its
					// spaces; fewer than four fields throw and end the session.
					String[] p = a.split(" +", 4);
					int serial = 0;
					// Each word of the name whose normalized form is not excluded becomes a token,
					// with serial counting the kept words from 0.
					for (String w : SearchText.tokenize(p[3]))
						if (!SearchText.isExcluded(SearchEngine.normalize(w))) {
							// The token is read from five lines: the word, SearchData.NAME, the
							// serial, the literal 1, and the id, category and dictionary on one
							// line.
							Token t = new Token(new BufferedReader(new StringReader(w + "\n" + SearchData.NAME + "\n" + serial++ + "\n1\n" + p[0] + " " + p[1] + " " + p[2] + "\n")));
							if (c.equals(SearchServer.COMMAND_ADD_TOKEN))
								add(t);
							else
								delete(t);
						}
					// Shows the new count after the tokens are added or deleted.
					System.out.println(count());
				} else if (c.equals(SearchServer.COMMAND_HOT_TOKEN))
					System.out.println(hotToken(a));
				else if (c.equals(SearchServer.COMMAND_MATCH)) {
					// Text and target are split at the first slash; a line without one throws and
					// ends the session.
					String[] p = a.split("/", 2);
					System.out.println(match(p[0].trim(), p[1].trim()));
				} else if (c.equals(SearchServer.COMMAND_STATUS))
					System.out.println(status(a));
				else if (c.equals(SearchServer.COMMAND_COUNT))
					System.out.println(count());
				else if (c.equals(SearchServer.COMMAND_VERSION))
					System.out.println("server version " + version());
				else if (c.equals(SearchServer.COMMAND_DEBUG))
					System.out.println(debug(a.equals("on")));
				else if (!c.isEmpty())
					System.out.println(help);
			}
		} catch (Exception e) {
			// Any exception ends the loop; close still runs after it.
			System.out.println(e);
		}
		close();
	}

} // BlackListSearcher
