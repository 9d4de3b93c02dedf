package hplus;

import comet.blacklist.SearchText;

import java.util.Vector;

/**
 * <p>Title: Test the blacklist search</p>
 * <p>Description: the main method here starts the test</p>
 * 
 */
// ========================================================================================
public class BlacklistSearchTest {
	
	public static void main(String[] cs) {
	}

	/**
	 * Print is a Thread subclass, so it runs alongside the main test.
	 */
	static class Print extends Thread {

		private Print() {
		}

		public void run(){
		}

	} //Print

	static class SearchResult extends BasicBlacklistSearchResult {

		/**
		 * Each result carries its test number, target, names and two Integer vectors.
		 */
		private SearchResult(int testNo, String target, Vector<SearchText> name,
				Vector<Integer> process, Vector<Integer> sweep) {
		}

		private SearchResult() {
		}

	} //searchResult

} // BlacklistSearchTest
