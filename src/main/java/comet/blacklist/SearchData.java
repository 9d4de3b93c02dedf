package comet.blacklist;

import java.io.BufferedReader;
import java.io.Writer;
import java.util.Vector;

/**
 * data needed to search
 */
public final class SearchData {
	/**
	 * a single token for search 
	 *
	 */
	public static class Token {
		/**
		 * a token - a word or something not deconcatenated
		 */
		public String token;
		/**
		 * is the token excluded
		 */
		public boolean excluded;
		/**
		 * is the token white
		 */
		public boolean white;
		
		/**
		 * debug output of the object
		 */
		@Override
		public String toString () {return null;}
	}

	/**
	 * type of searched text (for the matching)
	 */
	public static int NAME=0,ADDRESS=0,DOB=0,PASSPORT=0,COUNTRY=0,IDENTIFICATION_NUMBER=0,IMO_NUMBER=0, MAX_TYPE_VALUE=0;
	/**
	 * meaning of the text (for better treatment)
	 */
	public static int HINT_NONE=0,HINT_WELLFORMED=0,HINT_ENCRYPT=0,HINT_STRIP_LEFT=0,HINT_DECONCAT=0,HINT_PROPERNAME=0,HINT_PAYMENTDETAIL=0;
	/**
	 * type of entity
	 */
	public static int ENTITY_BUSINESS=0,ENTITY_INDIVIDUAL=0,ENTITY_MALE=0,ENTITY_FEMALE=0,ENTITY_UNKNOWN=0;
	
	
	/**
 	* list of tokens for searching
 	*/
	public final Vector<Token> tokens=null;
	/**
 	* type of search
 	*/
	public byte type;
	/**
 	* level of fuzzy match
 	*/
	public byte fuzzyLevel;
	/**
 	* hint for deconcatenation or exluding
 	*/
	public byte hint;
	/**
 	* type of entity
 	*/
	public byte entityType;
	
	/**
 	* empty constructon just for debug 
 	*/
	public SearchData() {}
	
	/**
	 * debug output
	 */
	@Override
	public String toString() {return null;}
	
	/**
	 * constructor reading from a stream
	 */
	public SearchData(BufferedReader r) throws Exception{}

	/**
	 * serialize the object
	 */
	public void write(Writer w) throws Exception {}

	/**
	 * get type name for communication purposes (just a single letter)
	 * @return type code
	 */
	protected static char getTypeCode(int type_) {return 0;}
	
	/**
	 * Read string from BufferedReader
	 * @param r stream to read from
	 * @return string from stream
	 */
	protected static String read(BufferedReader r) throws Exception {return null;}

	/**
	 * Read int from BufferedReader
	 * @param r stream to read from
	 * @return int from stream
	 */
	protected static int readInt(BufferedReader r) throws Exception {return 0;}

	/**
	 * Read byte from BufferedReader
	 * @param r stream to read from
	 * @return byte from stream
	 */
	protected static byte readByte(BufferedReader r) throws Exception {return 0;}

	/**
	 * Write string to Writer
	 * @param w stream to write to
	 * @param v string to write
	 */
	protected static void write(Writer w,String v) throws Exception {}

	/**
	 * Write int to Writer
	 * @param w stream to write to
	 * @param v int to write 
	 */
	protected static void write(Writer w,int v) throws Exception {}
}
