package comet.blacklist;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * white tokens used by the search
*/
public class WhiteTokens {

	/**
	 * white text patterns, each the normalized words of a white text; a searched text holding
	 * them in a row has these words white
	 */
	protected static ArrayList<String[]>  whiteText=new ArrayList<>();
	/**
	 * set of excluded tokens
	 */
	protected static TreeSet<String> excludedTokens=new TreeSet<>(List.of("an","the","of","and","for","de","del","da","la","le","van","von","der","den",
		"al","el","bin","ibn","bint","mr","mrs","ms","dr","limited","company","corporation","incorporated"));
}
