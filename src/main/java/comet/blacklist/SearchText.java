package comet.blacklist;

import java.text.Normalizer;
import java.util.Collection;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * a search token corresponding to a one value of of sender/receiver/collection agency, field
 */
public final class SearchText {
  	/**
	 * characters to separate tokens when tokenizing
	 */
  	public static String TOKEN_SEPARATORS =" \t\n\r,.;:-_/\\()[]{}<>\"&+*!?#@|=";

	/**
	 * original text, its type, fuzzy level, hint and entity type
	 */
	private String text;
	private int type,fuzzyLevel,hint,entityType;
	
  	/**
	 * creates search text from valus that match one BlackListSearch value
	 * @param s text of the value
	 * @param type_ type of text (address, name, id...)
     * @param fuzzyLevel_ fuzzy level: 0 = no fuzzy, 1= permissive fuzzy, 2=letter change / but no missing characters, 3 = missing characters (vovels...)
	 * @param hint 0 nothing, 1 = is well formed but text is missing, 2 split words, 
	 * @param entityType_ type of entity
	 */
	public SearchText(String s,int type_,int fuzzyLevel_,int hint,int entityType_) {
		text=s;
		type=type_;
		fuzzyLevel=fuzzyLevel_;
		this.hint=hint;
		entityType=entityType_;
	}

	/**
	 * creates search text from valus that match one BlackListSearch value
	 * @param s text of the value
	 * @param type_ type of text (address, name, id...)
     * @param fuzzyLevel_ fuzzy level: 0 = no fuzzy, 1= permissive fuzzy, 2=letter change / but no missing characters, 3 = missing characters (vovels...)
	 * @param hint 0 nothing, 1 = is well formed but text is missing, 2 split words, 
	 */
	public SearchText(String s,int type_,int fuzzyLevel_,int hint) {this(s,type_,fuzzyLevel_,hint,SearchData.ENTITY_UNKNOWN);}

	/**
	 * creates search text from valus that match one BlackListSearch value, with the widest fuzzy level (3)
	 * @param s text of the value
	 * @param type_ type of text (address, name, id...)
	 */
	public SearchText(String s,int type_) {this(s,type_,3,SearchData.HINT_NONE);}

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
	public String toString() {return text;}
  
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
	public static byte match(String name1, String name2,byte entity1, byte entity2) {
		if (!(BlackListedEntity.person(entity1)&&BlackListedEntity.person(entity2)||BlackListedEntity.business(entity1)&&BlackListedEntity.business(entity2))) return -1;
		Vector<String> a=new Vector<>(),b=new Vector<>();
		for (String w:tokenize(SearchEngine.normalize(name1))) if (!isExcluded(w)) a.add(w);
		for (String w:tokenize(SearchEngine.normalize(name2))) if (!isExcluded(w)) b.add(w);
		if (a.size()>b.size()) return match(name2,name1,entity2,entity1);
		byte code=a.isEmpty()?-1:(byte)0;
		for (String w:a) {
			int best=-1;
			for (String v:b) {
				int g=SearchEngine.fuzzyMatch(w,v);
				if (g>=0&&(best<0||g<best)) best=g;
			}
			code=(byte)(best<0?-1:Math.max(code,best));
			if (code<0) break;
		}
		return code;
	}
  
	/**
	 * reading - type of searched text (for proper match performance)
	 * @return type of searched text (for proper match performance)
	 */
	public int getType() {return type;}
  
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
	public String getText() {return text;} 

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
	public static Vector<String> tokenize(String s) {
		Vector<String> v=new Vector<>();
		for (StringTokenizer t=new StringTokenizer(s,TOKEN_SEPARATORS);t.hasMoreTokens();) v.add(t.nextToken());
		return v;
	} 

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
	public int getFuzzyLevel() {return fuzzyLevel;}

	/**
	 * gets hint
	 * @return hint number
	 */
	public int getHint() {return hint;}

	/**
	 * gets type of the entity
	 * @return entity type
	 */
	public int getEntityType() {return entityType;}

	/**
	 * high-frequency words?
	 * @param text to consider
	 * @return true if excluded
	 */
	public static boolean isExcluded(String text) {return text.length()<2||WhiteTokens.excludedTokens.contains(text);}

	/**
	 * creates search data from search texts
  	 * @param texts search texts
  	 * @param whiteWords white words
	 * @return search data
	 */
  	public static Vector<SearchData> createData(Collection<SearchText> texts, Vector<String> whiteWords) {
		Vector<SearchData> v=new Vector<>();
		for (SearchText t:texts) {
			SearchData d=new SearchData();
			d.type=(byte)t.getType();
			d.fuzzyLevel=(byte)t.getFuzzyLevel();
			d.hint=(byte)t.getHint();
			d.entityType=(byte)t.getEntityType();
			for (String w:tokenize(SearchEngine.normalize(t.getText()))) {
				SearchData.Token k=new SearchData.Token();
				k.token=w;
				k.excluded=isExcluded(w);
				k.white=whiteWords.contains(w);
				d.tokens.add(k);
			}
			v.add(d);
		}
		return v;
	}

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
	public static String translate(String src) {
		String s=Normalizer.normalize(src,Normalizer.Form.NFD).replaceAll("\\p{M}","");
		for (int i=0;i<SearchEngine.xlateText.length;i+=2) s=s.replace(SearchEngine.xlateText[i],SearchEngine.xlateText[i+1]);
		return s;
	}
}
