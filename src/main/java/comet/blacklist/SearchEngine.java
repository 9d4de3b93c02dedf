package comet.blacklist;

import java.io.PrintStream;
import java.io.Writer;
import java.util.Collection;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Searching engine for multi-purpose use
 */
public class SearchEngine {
	/**
	 * These lookup tables are static, so every caller in the JVM shares them. TreeMap and TreeSet
	 * are not synchronized, so any change made while searches run on other threads needs outside
	 * locking.
	 */
	protected static String[] xlateText;
	/**
	 * A TreeMap keeps its keys in String natural order, which is case-sensitive. Each key holds
	 * exactly one value, so putting a key that is already present replaces its value.
	 */
	protected static TreeMap<String,String> equivalents;
	/**
	 * A TreeSet drops duplicates and orders its entries by String comparison. Range views such as
	 * subSet or ceiling can find the entries that start with a given text.
	 */
	protected static TreeSet<String> prefixes;
	/**
	 * hot tokens that always cause a match
	 */
	protected static TreeSet<String> hotTokens=null;
	
	/**
	 * text within white list (prefix, pattern, suffix)  
	 */

	protected static TreeSet<String> startingWhitesP=null;
	/**
	 * These sets start as null and stay null until assigned, so any reader that runs before
	 * loading must handle null.
	 */
	protected static TreeSet<String> endingWhitesP=null;
	/**
	 * Same null start as the other white sets; the sets are kept separate, so a text added to one
	 * is not seen by lookups in another.
	 */
	protected static TreeSet<String> startingWhitesB=null;
	/**
	 * Shares the null start and the unsynchronized TreeSet rules of the sets above.
	 */
	protected static TreeSet<String> whites=null;
	/**
	 * Ends the group of white sets, which all start as null.
	 */
	protected static TreeSet<String> endingWhitesB=null;


	/**
	 * add a token to the black list
	 * @param token token to add to the blacklist
	 */
	public static void add (Token token) {}

	/**
	 * match records by fuzzy match algorithm
	 * @param s1 first object to match
	 * @param s2 second object to match
	 * @return match group
	 */
	public static String match(String s1, String s2) {return null;}

	/**
	 * save a status text
	 * @param buf output where to save the status text
	 * @param callId call identifier
	 */
	public static void status(StringBuilder buf, String callId) {}

	/**
	 * delete a blacklist entity
	 * @param id DBID of the blacklist entity
	 */
	public static void delete(Long id) {}

	/**
	 * delete a token
	 * @param token to delete
	 */
	public static void delete(Token token) {}
	
	/**
	 * output stream for debug purposes
	 * @return debug stream
	 */
	protected static PrintStream debug() {return null;}

  	/**
	 * set to true if search is requested to be done in the debug mode
	 * @return true if search is requested to be done in the debug mode
	 */
	protected static boolean getDebug() {return false;}

	/**
	 * save the blacklist into a text file in the text format
	 * @param w Writer where to save the blacklist
	 * @throws Exception on IO writing error
	 */
	public static void dump(Writer w) throws Exception {}

	/**
	 * search the blacklist for any matching values (names, addresses,...)
	 * @param searched search text collection
	 * @param categories categories output needed
	 * @param dictionaries output listsneeded
	 * @return a result object describing the result or null if no result could be obtained
	 */
	public static BasicResult search(Collection<SearchData> searched,Collection<Integer> categories, Collection<Integer> dictionaries) {return null;}

	/**
	 * normalize string +translation:  lowercase, without diacritics, without non-alphanumeric characters, all unicode characters translated to ASCII,
	 * common abbreviations  
	 * @param src original string (may include upper case, diacritics, unicode and non-ASCII characters
	 * @return normalized string
	 */
	public static String normalize(String src) {return null;}

  	/**
  	 * gets true if data are successfully loaded
	 * @return true if data are successfully loaded
	 */
	public static boolean isReady() {return false;}

  	/**
	 * get blacklist entity for given ID
	 * @param id DB ID of the blacklist entity
	 * @return entity from the blacklist
	 */
	protected static BlackListedEntity getEntity(Long id) {return null;}

	/** 
	 * location of the debug file
	 * @return debug file 
	 */
	protected static String getDebugFile() { 
		// Always returns null, so callers must handle having no debug file location.
		return null;
	}
	
	/**
	 * number of "hot" tokens -- search words that always produce a match
	 * @return number of hot tokens
	 */
	public static int getHotTokenCount() {return 0;}

	/**
	 * number of entities in the blacklist
	 * @return number of entities in the blacklist
	 */
	public static int getEntityCount() {return 0;}

	/**
	 * set tokens debug mode
	 * @param on true if debug
	 */
	protected static void setDebug(boolean on) {}

	/**
	 * is a token hot?
	 * @param a token 
	 * @return true if token rpdouces a match on any of thwe names
	 */
	public static boolean isHotToken(String a) {return false;}
	
	/**
	 * hot token list in a series of lines debug string
	 * @param o buffer where to write the list of hot tokens
	 */
	public static void hotTokens(StringBuilder o) {}
	
	/**
	 * sets the type of a blacklist entity
	 * @param e DB ID of the blacklist entity
	 * @param t entity type
	 * @return true if the type was set
	 */
	public static boolean setEntityType(long e,byte t) {return false;}

  	/**
	 * add a hot token
	 * @param a token 
	 */
	public static void hotToken(String a) {}

	/**
	 * fuzzy match
	 * @param a first string
	 * @param b second string
	 * @return match group for result without token meaning
	 */
	public static int fuzzyMatch(String a, String b) {return 0;}
	
  	/**
	 * number of blacklist token records
	 * @return a number of blacklist tokens
	 */
	public static int getTokenCount() {return 0;}

	/**
	 * sets the ready state if possible
	 */
	protected static void ready() {}
	
	
}
