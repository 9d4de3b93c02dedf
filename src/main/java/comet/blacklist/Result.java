package comet.blacklist;

import comet.SQL;

import java.io.BufferedReader;
import java.math.BigInteger;
import java.util.Vector;

/**
 * Object for storage of search results + basic serialization interface
 */
public final class Result extends BasicResult {

	/**
	 * internal constructor
	 */
	protected Result() {}
	
	/**
	 * constructor reading a serialized result
	 * @param r BufferedReader to read from
	 * @throws Exception on IO read error
	 */
	public Result(BufferedReader r) throws Exception{super(r);}

	/**
	 * debug output of the result
	 * @return text of the result
	 */
	@Override 
	public String toString() {return super.toString();}

	/**
	 * appends result from another one
	 * @param a another result
	 */
	public void append(Result a) {}

	/**
	 * loads the result saved for given result ID
	 * @param id ID of the saved result
	 * @return a blacklist result
	 */
	public static Result load(BigInteger id) {return null;}

	/**
	 * save the result into a database
	 * @param ttl time to live after saving
	 * @param sql database
	 * @return ID of the record 
	 */
	public BigInteger save(int ttl,SQL sql) {return null;}


	/**
	 * save the result into a default database
	 * @param ttl time to live after saving
	 * @return ID of the record 
	 */
	public BigInteger save(int ttl) {return null;}
	
	/**
	 * creates a false-resul adding a hot token
	 * @param t token to make a hot one
	 * @return search result with only a hot token
	 */
	public static Result createHot(String t) {
		Result r=new Result();
		r.addHotToken(SearchEngine.normalize(t));
		r.setStatus(1);
		return r;
	}

	/**
	 * get tags for whitelisted result
	 * @return part of full name that makes the match as whitelisted
	 */
	public Vector<String> getWhiteText() {return null;}
	
	/**
	 * store name or other text that was searched for this result
	 * @param t searched text
	 */
	public void addSearched(SearchText t) {}

	/**
	 * get full names that were searched for this result
	 * @return list of names searched
	 */
	public Vector<SearchText> getSearched() {return null;}
	
}
