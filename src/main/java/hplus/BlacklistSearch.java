/*
 * Wraps one BlacklistSearcher connection for searches on the blacklist server. The collection
 * forms of search and submitSearch pass straight through to the searcher. The single-text forms
 * first wrap the text as one NAME SearchText with no exclusions. search blocks the caller, while
 * submitSearch returns at once and fills a callback from another thread.
 */
package hplus;

import comet.blacklist.Result;
import comet.blacklist.SearchData;
import comet.blacklist.SearchText;

import java.util.Collection;
import java.util.List;

/**
 * <p>Title: Blacklist Searcher</p>
 * <p>Description: Finds items on the blacklist</p>
 * 
 */
// ========================================================================================
public class BlacklistSearch {

	/**
	 * The single connection that every delegating method uses; the private constructor leaves it
	 * null.
	 */
	private BlacklistSearcher searcher;

	/**
	 * Declares Exception, so creating a search can fail and callers must handle it.
	 * @param parameters host and port of the blacklist server
	 */
	public BlacklistSearch(String... parameters) throws Exception {
		// The connection is opened here, so a wrong host or port, or a server that cannot be
		// reached, fails the constructor.
		searcher = new BlacklistSearcher(parameters);
	}

	private BlacklistSearch() {
	}

	protected void finalize() {
	}

	public int[] version() {
		// The server's one version number, in a one-element array.
		return new int[] { searcher.version() };
	}

	public void close() {
		// Ends the session with the server; later calls go to a closed socket.
		searcher.close();
	}

	public Result search(String token, int country, int zone, int branch, Collection<Integer> categories) {
		// Country, zone and branch are not used, and the null exclusion list is sent as an empty
		// one.
		return search(List.of(new SearchText(token, SearchData.NAME)), categories, null);
	}

	public Result search(String token, int country, int zone, int branch, Collection<Integer> categories, Collection<Integer> constraint) {
		return null;
	}

	public Result search(Collection<SearchText> tokens, Collection<Integer> categories, Collection<Integer> constraint) {
		// Blocks until the server answers. The searcher's methods are synchronized, so concurrent
		// calls run one after another.
		return searcher.search(tokens, categories, constraint);
	}

	public Result search(String name, int country, int zone, int branch, int subhead, Collection<Integer> categories) {
		return null;
	}

	public Result search(String name, int country, int zone, int branch, int subhead, Collection<Integer> includes, Collection<Integer> excludes) {
		return null;
	}

	public Result search(SearchText token, Collection<Integer> categories) {
		return null;
	}

	public Result search(SearchText token, Collection<Integer> categories, Collection<Integer> exclusions) {
		return null;
	}

	public Result search(Collection<SearchText> tokens, Collection<Integer> categories) {
		return null;
	}

	@Deprecated(since = "", forRemoval = false)
	public void setSubmitAllowed(boolean allow) {
	}

	public void submitSearch(BlacklistSearchResult callback, SearchText token, Collection<Integer> categories, Collection<Integer> exclusions) {
	}

	public void submitSearch(BlacklistSearchResult callback, SearchText token, Collection<Integer> categories) {
	}

	public void submitSearch(BlacklistSearchResult callback, String text, int country, int zone, int branch, int subhead, Collection<Integer> categories, Collection<Integer> exclusions) {
	}

	public void submitSearch(BlacklistSearchResult callback, String text, int country, int zone, int branch, int subhead, Collection<Integer> categories) {
	}

	public void submitSearch(BlacklistSearchResult callback, Collection<SearchText> tokens, Collection<Integer> categories) {
	}

	public void submitSearch(BlacklistSearchResult callback, Collection<SearchText> tokens, Collection<Integer> categories, Collection<Integer> exclusions) {
		// Returns at once; the callback gets its result and its listener call on a thread the
		// searcher starts.
		searcher.submitSearch(callback, tokens, categories, exclusions);
	}

	public BlacklistSearchResult submitSearch(String text, int country, int zone, int branch, int subhead, Collection<Integer> categories, Collection<Integer> exclusions) {
		return null;
	}

	public BlacklistSearchResult submitSearch(SearchText token, Collection<Integer> categories, Collection<Integer> exclusions) {
		return null;
	}

	public BlacklistSearchResult submitSearch(SearchText token, Collection<Integer> categories) {
		return null;
	}

	public BlacklistSearchResult submitSearch(String text, int country, int zone, int branch, int subhead, Collection<Integer> categories) {
		return null;
	}

	public BlacklistSearchResult submitSearch(String text, int country, int zone, int branch, Collection<Integer> categories, Collection<Integer> exclusions) {
		return null;
	}

	public BlacklistSearchResult submitSearch(String text, int country, int zone, int branch, Collection<Integer> categories) {
		return null;
	}

	public void submitSearch(BlacklistSearchResult callback, String text, int country, int zone, int branch, Collection<Integer> categories, Collection<Integer> exclusions) {
	}

	public void submitSearch(BlacklistSearchResult callback, String text, int country, int zone, int branch, Collection<Integer> categories) {
		// The text becomes one NAME token; country, zone and branch are not used.
		submitSearch(callback, List.of(new SearchText(text, SearchData.NAME)), categories, null);
	}

	public BlacklistSearchResult submitSearch(Collection<SearchText> tokens, Collection<Integer> categories, Collection<Integer> exclusions) {
		return null;
	}

	public BlacklistSearchResult submitSearch(Collection<SearchText> tokens, Collection<Integer> categories) {
		return null;
	}
	
} // BlacklistSearch
