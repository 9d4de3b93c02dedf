package comet.blacklist;

import java.util.ArrayList;
import java.util.TreeSet;

/**
 * white tokens used by the search
*/
public class WhiteTokens {

	/**
	 * white text patterns
	 */
	protected static ArrayList<String[]>  whiteText;
	/**
	 * set of excluded tokens
	 */
	protected static TreeSet<String> excludedTokens;
}
