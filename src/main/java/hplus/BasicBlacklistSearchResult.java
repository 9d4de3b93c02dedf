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
	/**
	 * An unchecked exception, so a stored error can be rethrown without a throws clause.
	 */
	protected RuntimeException error;
	protected long time;

	public void setError(RuntimeException error) {
	}

	public long getTime() {
		return 0;
	}

	public void setResult(Result results) {
	}

	public void setTime(long time) {
	}

	public void setTime() {
	}

	public Result getResult() {
		return null;
	}

	public RuntimeException getError() {
		return null;
	}

	public void setListener(ResultListener listener) {
	}

	public ResultListener getListener() {
		return null;
	}

  /**
   * This listener is called when blacklistResult has result.
   */
	public interface ResultListener {

		/**
		 * Takes no arguments, so the outcome has to be read from the result object itself.
		 */
		public void gotResult();

	}	//ResultListener

}	//BasicBlacklistResult
