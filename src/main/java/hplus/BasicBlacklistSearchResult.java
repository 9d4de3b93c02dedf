/*
 * Carries the outcome of a search run in its own thread: the result or the runtime error, the time
 * taken in milliseconds, and a listener. BlacklistSearcher.submitSearch sets the result or error,
 * then the time, then calls the listener.
 */
package hplus;

import comet.blacklist.Result;

/**
 * BasicBlacklistSearchResult
 *
 * Simple result object returned when submitting asynchronous blacklist searchText.
 */
// ===================================================================================================
public class BasicBlacklistSearchResult {

	protected Result result;
	protected RuntimeException error;
	protected long time;
	protected ResultListener listener;

	public void setError(RuntimeException error) {
		this.error = error;
	}

	public long getTime() {
		return time;
	}

	public void setResult(Result results) {
		result = results;
	}

	public void setTime(long time) {
		this.time = time;
	}

	/**
	 * The no-argument form leaves the time unchanged.
	 */
	public void setTime() {
	}

	public Result getResult() {
		return result;
	}

	public RuntimeException getError() {
		return error;
	}

	public void setListener(ResultListener listener) {
		this.listener = listener;
	}

	public ResultListener getListener() {
		return listener;
	}

  /**
   * This listener is called when blacklistResult has result.
   */
	public interface ResultListener {

		/**
		 * Called on the search thread, after the result or error and the time are set.
		 */
		public void gotResult();

	}	//ResultListener

}	//BasicBlacklistResult
