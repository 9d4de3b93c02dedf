package comet.blacklist;

import java.io.BufferedReader;
import java.io.Writer;
import java.util.ArrayList;

/**
 * a single search token associated with a token that is to be blacklisted or some related information
 */
public class Token {

	/**
	* type of blacklistToken valkue
	*/
	protected int type;

  	/**
	* serial token for matching
	*/
	protected int serial;


  	/**
	* token -- a word or something not deconcatenated
	*/
	protected String token;


  	/**
	* normalized token 
	*/
	protected String normalized;

  	/**
	* Entities of the token, each a combined category/dictionary/entity: category in bits 48-62,
	* dictionary in bits 32-47, entity in bits 0-31
	*/
	protected ArrayList<Long> entities;

	/**
	 * a single search token associated with a token that is to be blacklisted or some related information
	 * @param r BufferedReader to read from
	 * @throws Exception if issue reading stream reader
	 */
   	public Token(BufferedReader r) throws Exception{
		token=SearchData.read(r);
		normalized=SearchEngine.normalize(token);
		type=SearchData.readInt(r);
		serial=SearchData.readInt(r);
		entities=new ArrayList<>();
		for (int i=SearchData.readInt(r);i>0;i--) {
			String[] e=SearchData.read(r).split(" ");
			entities.add(Long.parseLong(e[1])<<48|Long.parseLong(e[2])<<32|Long.parseLong(e[0]));
		}
	}
	
	/**
	 * Creates a new token based on a name normalized
	 @param name_ a word or phrase
     @param type_ type of value (NAME...)
	 @param serial_ token serial in the word/phrase
	 @param entity_ id of the blacklisted entity
	 */
	protected Token(String name_,int type_,int serial_,Long entity_) {
		token=name_;
		normalized=SearchEngine.normalize(name_);
		type=type_;
		serial=serial_;
		entities=new ArrayList<>();
		entities.add(entity_);
	}


	/**
	 * Creates a new token based on a name normalized
	 @param name_ a word or phrase
     @param type_ type of value (NAME...)
	 @param serial_ token serial in the word/phrase
	 @param id_ id of the blacklisted entry
	 @param cat_ category of the entry
	 */
	protected Token(String name_,int type_,int serial_,int id_,int cat_) {}

	/**
	 * Only Token code can call this constructor, for example split or createRepeat. Other code
	 * must read a token from a stream or pass name, type, serial and entity. Here type and serial
	 * are 0, and token, normalized and entities are null, until the caller assigns them.
	 */
	private Token() {}

	/**
	 * test if a token equals to another
     * @param a other token
     * @return true if the other token is matched
     */
    @Override
	public boolean equals(Object a) {return a instanceof Token&&getKey().equals(((Token)a).getKey());}

    /**
     * to be used only for debugging
     * @return text of this token
     */
    @Override
	public String toString() {return getKey()+" "+token+" "+entities;}


    /**
     * hash code of the token
     * @return hash code
     */

     @Override 
     public int hashCode() {return getKey().hashCode();}
	 
	/**
	 * split a token for deconcatenation
	 * @param serial_ serial of the nbew token
	 * @return a new token based on a current token
	 */
	protected Token split(int serial_) {return null;}

	/**
	 * make key for the token
	 */
	protected String getKey() {return normalized+"/"+type+"/"+serial;}
  	
  	/**
	 *  save the token to an external file
	 */
	public void write(Writer w) throws Exception {
		SearchData.write(w,token);
		SearchData.write(w,type);
		SearchData.write(w,serial);
		SearchData.write(w,entities.size());
		for (Long e:entities) SearchData.write(w,entity(e)+" "+category(e)+" "+dictionary(e));
	}

	/**
	 * meta-name - token plus all non-normalized things
	 * @return meta-name plus other textual info 
	 */
	protected String tok() {return null;}

  	/**
	 * gets category from a combined category/dictionary/entity
	 * @return category of entity
	 */
	public static int category(long data) {return (int)(data>>>48);}

  	/**
	 * gets dictionary from a combined category/dictionary/entity
	 * @return dictionary of entity
	 */
	public static int dictionary(long data) {return (int)(data>>>32)&0xFFFF;}

  	/**
	 * gets entity from a combined category/dictionary/entity
	 * @return entity
	 */
	public static int entity(long data) {return (int)data;}


  	/**
	 * adds entities to the token
	 * @param match entities to add
	 */
	protected final void addEntities(ArrayList<Long> match) {
		for (Long e:match) if (!entities.contains(e)) entities.add(e);
	}

  	/**
	 * generates the very same token as this one --- used for heavy deconcatenation
	 * @return repeat of this token
	 */
	protected Token createRepeat() {return null;}

  	/**
	 * gets the repeat number of the token
	 * @return repeat number
	 */
	protected int getRepeat() {return 0;}
}
