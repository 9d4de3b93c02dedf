package hplus;

import comet.blacklist.Result;
import comet.blacklist.SearchText;
import comet.blacklist.Token;

import java.util.Collection;

/**
 * <p>Title: Search Engine for the BlackList</p>
 * <p>Description: searches the blacklist</p>
 *
 **/
// ===================================================================================================
public class BlacklistSearcher {
	
	public BlacklistSearcher(String... args) throws Exception {
	}

	private BlacklistSearcher() {
	}

	/**
	 * Standalone entry point, apart from the public constructor.
	 */
	public static void main(String[] cs) {
	}

	/**
	 * finalize runs only when the garbage collector decides to, if at all; close can be called on
	 * demand.
	 */
	protected void finalize() {
	}

	/**
	 * Returns a single int, unlike BlacklistSearch.version, which returns an int array.
	 */
	public int version() {
		return 0;
	}

	public void add(Token token) {
	}

	public String count() {
		return null;
	}

	public String match(String text, String target) {
		return null;
	}

	public String status(String key) {
		return null;
	}

	public void delete(Token token) {
	}

	public String debug(boolean verbose) {
		return null;
	}

	public String debug() {
		return null;
	}

	public void close() {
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

	public Result search(Collection<SearchText> tokens, Collection<Integer> categories, Collection<Integer> exclusions) {
		return null;
	}

	public String hotToken(String text) {
		return null;
	}

	/**
	 * Paired with isSubmitAllowed, which reports the current setting.
	 */
	public void setSubmitAllowed(boolean allow) {
	}

	/**
	 * The submitSearch forms here return BasicBlacklistSearchResult, and the callback forms take
	 * one.
	 */
	public BasicBlacklistSearchResult submitSearch(Collection<SearchText> tokens, Collection<Integer> categories, Collection<Integer> exclusions) {
		return null;
	}

	public BasicBlacklistSearchResult submitSearch(Collection<SearchText> tokens, Collection<Integer> categories) {
		return null;
	}

	public BasicBlacklistSearchResult submitSearch(SearchText token, Collection<Integer> categories, Collection<Integer> exclusions) {
		return null;
	}

	public void submitSearch(BasicBlacklistSearchResult callback, Collection<SearchText> tokens, Collection<Integer> categories, Collection<Integer> exclusions) {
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

	/**
	 * interact takes no arguments and returns nothing; it is public alongside main.
	 */
	public void interact() {
	}

} // BlackListSearcher
