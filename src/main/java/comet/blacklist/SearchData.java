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
		public String toString () {return (excluded?"-":"")+(white?"+":"")+token;}
	}

	/**
	 * type of searched text (for the matching)
	 */
	public static int NAME=1,ADDRESS=2,DOB=3,PASSPORT=4,COUNTRY=5,IDENTIFICATION_NUMBER=6,IMO_NUMBER=7, MAX_TYPE_VALUE=7;
	/**
	 * meaning of the text (for better treatment)
	 */
	public static int HINT_NONE=0,HINT_WELLFORMED=1,HINT_DECONCAT=2,HINT_ENCRYPT=3,HINT_STRIP_LEFT=4,HINT_PROPERNAME=5,HINT_PAYMENTDETAIL=6;
	/**
	 * type of entity
	 */
	public static int ENTITY_BUSINESS=2,ENTITY_INDIVIDUAL=1,ENTITY_MALE=3,ENTITY_FEMALE=4,ENTITY_UNKNOWN=0;
	
	
	/**
 	* list of tokens for searching
 	*/
	public final Vector<Token> tokens=new Vector<>();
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
	public String toString() {return getTypeCode(type)+" fuzzy "+fuzzyLevel+" hint "+hint+" entity "+entityType+" "+tokens;}
	
	/**
	 * constructor reading from a stream
	 */
	public SearchData(BufferedReader r) throws Exception{
		char c=read(r).charAt(0);
		for (int t=1;t<=MAX_TYPE_VALUE;t++) if (getTypeCode(t)==c) type=(byte)t;
		fuzzyLevel=readByte(r);
		hint=readByte(r);
		entityType=readByte(r);
		for (int i=readInt(r);i>0;i--) {
			String s=read(r);
			Token t=new Token();
			t.excluded=s.charAt(0)=='x';
			t.white=s.charAt(1)=='w';
			t.token=s.substring(2);
			tokens.add(t);
		}
	}

	/**
	 * serialize the object
	 */
	public void write(Writer w) throws Exception {
		write(w,String.valueOf(getTypeCode(type)));
		write(w,fuzzyLevel);
		write(w,hint);
		write(w,entityType);
		write(w,tokens.size());
		for (Token t:tokens) write(w,(t.excluded?"x":"-")+(t.white?"w":"-")+t.token);
	}

	/**
	 * get type name for communication purposes (just a single letter)
	 * @return type code
	 */
	protected static char getTypeCode(int type_) {return "?NADPCIM".charAt(type_);}
	
	/**
	 * Read string from BufferedReader
	 * @param r stream to read from
	 * @return string from stream
	 */
	protected static String read(BufferedReader r) throws Exception {return r.readLine();}

	/**
	 * Read int from BufferedReader
	 * @param r stream to read from
	 * @return int from stream
	 */
	protected static int readInt(BufferedReader r) throws Exception {return Integer.parseInt(read(r).trim());}

	/**
	 * Read byte from BufferedReader
	 * @param r stream to read from
	 * @return byte from stream
	 */
	protected static byte readByte(BufferedReader r) throws Exception {return (byte)readInt(r);}

	/**
	 * Write string to Writer
	 * @param w stream to write to
	 * @param v string to write
	 */
	protected static void write(Writer w,String v) throws Exception {w.write(v+"\n");}

	/**
	 * Write int to Writer
	 * @param w stream to write to
	 * @param v int to write 
	 */
	protected static void write(Writer w,int v) throws Exception {write(w,Integer.toString(v));}
}
