package comet.blacklist;

import java.util.Collection;
import java.util.Vector;

/**
 * a search token corresponding to a one value of of sender/receiver/collection agency, field
 */
public final class SearchText {
  	/**
	 * characters to separate tokens when tokenizing
	 */
  	public static String TOKEN_SEPARATORS ;
	
  	/**
	 * creates search text from valus that match one BlackListSearch value
	 * @param s text of the value
	 * @param type_ type of text (address, name, id...)
     * @param fuzzyLevel_ fuzzy level: 0 = no fuzzy, 1= permissive fuzzy, 2=letter change / but no missing characters, 3 = missing characters (vovels...)
	 * @param hint 0 nothing, 1 = is well formed but text is missing, 2 split words, 
	 * @param entityType_ type of entity
	 */
	public SearchText(String s,int type_,int fuzzyLevel_,int hint,int entityType_) {}

	/**
	 * creates search text from valus that match one BlackListSearch value
	 * @param s text of the value
	 * @param type_ type of text (address, name, id...)
     * @param fuzzyLevel_ fuzzy level: 0 = no fuzzy, 1= permissive fuzzy, 2=letter change / but no missing characters, 3 = missing characters (vovels...)
	 * @param hint 0 nothing, 1 = is well formed but text is missing, 2 split words, 
	 */
	public SearchText(String s,int type_,int fuzzyLevel_,int hint) {}

	/**
	 * creates search text from valus that match one BlackListSearch value
	 * @param s text of the value
	 * @param type_ type of text (address, name, id...)
	 */
	public SearchText(String s,int type_) {}

	/**
	 * Only code inside this class can call this constructor, for example when merge builds a
	 * bundle. Outside code must use the public constructors, which take at least the text and its
	 * type. Any instance built here starts with all fields at their Java defaults.
	 */
	private SearchText() {}
  
	/**
	 * Compares two SearchText Objects for equality.
	 *
	 * @param a Object to compare this SearchText against
	 *
	 * @return  <code>true</code> if the other object is the same as this
	 *          object; <code>false</code> otherwise.
	 */
	@Override
	public boolean equals(Object a) {return false;}
 
	/**
	 * debug output of search text including its chain
	 * @return debug string of search texts
	 */
	@Override
	public String toString() {return null;}
  
	/**
	 * bundle two search texts
	 * @param a another search text
	 * @return bundle of both search texts
	 */
	public SearchText merge(SearchText a) {return null;} 
	
	/**
	 * matches two names
	 * @param name1 name that is matched as a whole (may be both correctly written or not)
	 * @param name2 name that is matched as a whole (may be both correctly written or not) 
	 * @param entity1 entity type of the first name
	 * @param entity2 entity type of the second name
	 * @return match result code
	 */
	public static byte match(String name1, String name2,byte entity1, byte entity2) {return 0;}
  
	/**
	 * reading - type of searched text (for proper match performance)
	 * @return type of searched text (for proper match performance)
	 */
	public int getType() {return 0;}
  
	/**
	 * standard check of search  text
	 * @param s search string value
	 * @param vatCode VAT code accepted 
	 */
	public static void check(String s, int vatCode) {}
  
	/**
	 * get original input text of search text
	 * @return original text
	 */
	public String getText() {return null;} 

	/**
	 * gets the next search text in the chain
	 * @return next search text
	 */
	public SearchText getNext() {return null;}

	/**
	 * tokenize a word
	 * @param s word or phrase to split
	 * @return list of split tokens
	 */
	public static Vector<String> tokenize(String s) {return null;} 

	/**
	 * Creates a token -- if not excluded... 
	 *
	 * Tokens can result in:
	 * * exclusion
	 * * deconcatenation
	 * * normal keeping
	 * * well-formed keeping
	 *
	 * @param text a word or a phrase
	 * @param type_ type of text (address, name, id...)
     * @param fuzzyLevel_ fuzzy level: 0 = no fuzzy, 1= permissive fuzzy, 2=letter change / but no missing characters, 3 = missing characters (vovels...)
	 * @param hint 0 nothing, 1 = is well formed but text is missing, 2 split words, 
	 * @param entityType_ type of entity
	 * @return the created token
	 */
  	public static Token createToken(String text, int type_, int fuzzyLevel_, int hint, int entityType_) {return null;} 

	/**
	 * getting text to save
	 * @return text to save
	 */
  	public String getTextToSave() {return null;}
  
	/**
	 * gets type of the data for fuzzy search
	 * 0: no fuzzy, 1: permissive fuzzy, 2: letter change / but no missing characters, 3: missing characters (vovels...)
	 * @return fuzzy type
	 */
	public int getFuzzyLevel() {return 0;}

	/**
	 * gets hint
	 * @return hint number
	 */
	public int getHint() {return 0;}

	/**
	 * gets type of the entity
	 * @return entity type
	 */
	public int getEntityType() {return 0;}

	/**
	 * high-frequency words?
	 * @param text to consider
	 * @return true if excluded
	 */
	public static boolean isExcluded(String text) {return false;}

	/**
	 * creates search data from search texts
  	 * @param texts search texts
  	 * @param whiteWords white words
	 * @return search data
	 */
  	public static Vector<SearchData> createData(Collection<SearchText> texts, Vector<String> whiteWords) {return null;}

	/**
	 * sets the encrypted text
	 * @param a encrypted text
	 */
  	public void setEncryptedText(String a) {}

	/**
	 * gets the encrypted text
	 * @return a encrypted text
	 */
  	public String getEncryptedText() {return null;}

	/**
	 * strip the prefix from the the next text
	 */
  	public void stripNext() {}

	/**
	 * proposes the number of tokens from which one must match
	 * @return the number of tokens from which one must match
	 */
	public int getMinimumTokens() {return 0;}

	/**
	 * checks if the word is excluded from search.
	 * @param w word to be checked
	 * @return true if excluded
	 */
	public static boolean isExcludedToken(String w) {return false;}
	
	/**
	 * search text xlated for standard letters, translation
	 * @param src original text
	 * @return translated text
	 */
	public static String translate(String src) {return null;}
}
