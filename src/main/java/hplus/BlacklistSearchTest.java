package hplus;

import comet.blacklist.Result;
import comet.blacklist.SearchData;
import comet.blacklist.SearchEngine;
import comet.blacklist.SearchText;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * <p>Title: Test the blacklist search</p>
 * <p>Description: the main method here starts the test</p>
 * 
 */
// ========================================================================================
public class BlacklistSearchTest {

	/**
	 * The tests: number, the listed name expected to match (null when nothing may match), searched names, categories, dictionaries.
	 */
	static final SearchResult[] TESTS = {
		new SearchResult(1, "Kemal Öztürk", names("Kemal Ozturk"), null, null),
		new SearchResult(2, "Kemal Öztürk", names("KEMAL OZTRK"), null, null),
		new SearchResult(3, "Ahmad Rashid Karimi", names("Ahmed Rasheed Karimi"), null, null),
		new SearchResult(4, "Global Star Trading", names("Globalstar Trading Ltd."), null, null),
		new SearchResult(5, null, names("Maria Gonzalez"), null, null),
		new SearchResult(6, null, names("Kemal Ozturk"), new Vector<>(List.of(99)), null) };

	/**
	 * results as they arrive
	 */
	static final LinkedBlockingQueue<SearchResult> arrived = new LinkedBlockingQueue<>();

	private static Vector<SearchText> names(String... names) {
		Vector<SearchText> v = new Vector<>();
		for (String name : names)
			v.add(new SearchText(name, SearchData.NAME));
		return v;
	}

	/**
	 * Runs the tests against the server.
	 * @param cs host and port of the blacklist server
	 */
	public static void main(String[] cs) {
		try {
			BlacklistSearcher searcher = new BlacklistSearcher(cs);
			Print print = new Print();
			print.start();
			for (SearchResult t : TESTS)
				searcher.submitSearch(t, t.name, t.process, t.sweep);
			print.join();
			searcher.close();
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	/**
	 * Print is a Thread subclass, so it runs alongside the main test.
	 */
	static class Print extends Thread {

		private Print() {
		}

		/**
		 * Prints each result as it arrives, then the tests that failed (or gave no result within 30 seconds).
		 */
		public void run(){
			Vector<Integer> failed = new Vector<>();
			for (SearchResult t : TESTS)
				failed.add(t.testNo);
			try {
				for (SearchResult r; failed.size() > 0 && (r = arrived.poll(30, TimeUnit.SECONDS)) != null;) {
					// passes when nothing matched and nothing was expected, or a listed token of the target matched
					boolean ok = r.getError() == null && r.target == null && r.getResult().getMatches().isEmpty();
					if (r.getError() == null && r.target != null)
						for (Result.Match m : r.getResult().getMatches())
							for (Result.MatchDetail d : m.getDetails())
								for (String t : d.getTokens())
									ok |= SearchText.tokenize(SearchEngine.normalize(r.target)).contains(SearchEngine.normalize(t));
					System.out.println("test " + r.testNo + " " + r.name + ": " + (r.getError() != null ? r.getError() : r.getResult()) + " in " + r.getTime() + " ms, "
						+ (ok ? "ok" : "failed, expected " + (r.target == null ? "no match" : r.target)));
					if (ok)
						failed.remove(Integer.valueOf(r.testNo));
				}
			} catch (InterruptedException e) {
				System.out.println(e);
			}
			System.out.println(failed.isEmpty() ? "all " + TESTS.length + " tests passed" : "failed tests: " + failed);
		}

	} //Print

	static class SearchResult extends BasicBlacklistSearchResult {

		/**
		 * Each result carries its test number, target, names and two Integer vectors.
		 */
		private int testNo;
		private String target;
		private Vector<SearchText> name;
		private Vector<Integer> process, sweep;

		private SearchResult(int testNo, String target, Vector<SearchText> name,
				Vector<Integer> process, Vector<Integer> sweep) {
			this.testNo = testNo;
			this.target = target;
			this.name = name;
			this.process = process;
			this.sweep = sweep;
			setListener(() -> arrived.add(this));
		}

		private SearchResult() {
		}

	} //searchResult

} // BlacklistSearchTest
