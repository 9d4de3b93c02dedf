/*
 * A search result holder whose getters and setResult read and write the same inherited fields as
 * its parent, so BlacklistSearch can pass it where that type is expected. The two-argument
 * constructor and setResultSet keep neither argument.
 */
package hplus;

import comet.blacklist.Result;

/**
 * BlacklistSearchResult
 */
// ===================================================================================================
public class BlacklistSearchResult extends BasicBlacklistSearchResult {

	public BlacklistSearchResult() {
	}

	public BlacklistSearchResult(BasicBlacklistSearchResult source, BasicBlacklistSearchResult second) {
	}

	public long getTime() {
		return time;
	}

	public void setResult(Result result) {
		this.result = result;
	}

	public Result getResult() {
		return result;
	}

	public RuntimeException getError() {
		return error;
	}

	protected void setResultSet(BasicBlacklistSearchResult source, BasicBlacklistSearchResult second) {
	}

} // BlacklistSearchResult
