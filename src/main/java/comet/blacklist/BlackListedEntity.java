package comet.blacklist;

import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * Blacklisted entity and its tokens
 */
public class BlackListedEntity {
	/**
	 * the blacklisted entities by their DBID
	 */
	protected static HashMap<Long,BlackListedEntity> entities=new HashMap<>();
	/**
	 * DBID of the entry
	 */
	protected long entity;
	/**
	 * list of blacklist tokens for the entry
	 */
	protected ArrayList<Token> tokens;
	/**
	 * entity type
	 */
	protected byte type;

	/**
	 * entry in the blacklist
  	 * @param entity_ dbid of the entry
	 */
  	protected BlackListedEntity(Long entity_) {
		entity=entity_;
		tokens=new ArrayList<>();
		entities.put(entity_,this);
  	}

	/**
	 * Only code inside this class can call this constructor; other code must use the protected
	 * Long constructor or the static get methods. It sets nothing, so entity is 0, tokens is null
	 * and type is 0, the Java defaults. The type accessors and category checks then work on that
	 * zero type byte.
	 */
	private BlackListedEntity() {}

	/**
	 * Gets a blacklist entity
	 * @param id combined category/dictionary/entity of the entity (see Token.entities)
	 * @param type entity type
	 * @param categories required categories (empty for all)
	 * @param dictionaries required dictionaries (empty for all)
	 * @return an entry in blacklist or null if none such exists
	 */
	public static BlackListedEntity get(Long id, byte type, Collection<Integer> categories, Collection<Integer> dictionaries) {
		if (!categories.isEmpty()&&!categories.contains(Token.category(id))||!dictionaries.isEmpty()&&!dictionaries.contains(Token.dictionary(id))) return null;
		BlackListedEntity e=get((long)Token.entity(id));
		return person(type)&&e.person()||business(type)&&e.business()?e:null;
	}

	/**
	 * Gets a blacklist entity  
	 * @param id externalId of the entity 
	 * @return an entry in blacklist or null if none such exists
	 */
	public static BlackListedEntity get(Long id) {return entities.get(id);}

	/**
	 * gets the entity type code
	 * @return type in internal format
	 */
	protected char type() {return 0;}
	
	/**
	 * get the entity code for entity 
	 * @return entity code - 'I' = Individual, 'B' = business or 'U' undefined
	 */
	public static char type(byte typeByte) {return 0;}
	
	/**
	 * get byte code for entity char
	 * @return entity type code
	 */
	public static byte type(char sType) {return (byte)(sType=='I'?SearchData.ENTITY_INDIVIDUAL:sType=='B'?SearchData.ENTITY_BUSINESS:SearchData.ENTITY_UNKNOWN);}

	
	/**
	 * to be used only for debugging - returns the list of blacklisted tokens
	 * @return tokens of this blacklisted entry
	 */
	@Override
	public String toString() {return null;}

	/**
	 * Gets the current number of entities in the blacklist.
	 * @return number of entities
	 */
	public static int count() {return entities.size();}

	/**
	 * deletes an entity
	 * @param id DB ID of the entity
	 */
	public static void delete(Long id) {entities.remove(id);}

	/**
	 * get type name for entity 
	 * @return type lowcase name - from I = Individual or B = business or U undefined
	 */
	public static String typeName(byte typeByte) {return null;}

	/**
	 * get type name for entity 
	 * @return lowcase name - Individual or business
	 */
	protected String typeName() {return null;}

	/**
	 * get type name for entity 
	 * @return lower case name - from I = Individual, B = business and U = undefined
	 */
	public static String typeName(char sType) {return null;}

	/**
	 * save the blacklist into a text file in the text format
	 * @param w Writer where to save the blacklist
	 * @throws Exception on IO writing error
	 */
	public static void dump(Writer w) throws Exception {}
	
	/**
	 * check if the entity matches some category
	 * @param cat1 category codes
	 * @return true if there is such a category for this entity 
	 */
	protected boolean category(int... cat1) {return false;}

	/**
	 * gets the first category of this item
	 * @return the first category of this item
	 */
	protected int category() {return 0;}


  	/**
	 * return an interable over list of token/category/dictionary
	   @param dicId dictionary (0 for all)
	   @param catId cateogry (0 for all)
	   @return collection showing all tokens from the given dictionary of the given category
	 */
	public Iterable<Token> tokens(int dicId,int catId) { return null;}


	/**
	 * returns tokens from a dictionary
	 * @param dict dictionary
	 * @return tokens from the dictionary
	 */
  	public Iterable<Token> tokens(int dict) {return null;}

	/**
	 * checks if the entity belongs to natural persons
	 * @param entityType code returned by type()
	 * @return true if entity is a natural person 
	 */
	protected static boolean person(byte entityType) {return !pureBusiness(entityType);}

	/**
	 * checks if this entity belongs to natural persons (not for business)
	 * @return true if entity is a natural person 
	 */
	protected boolean person() {return person(type);}

	/**
	 * checks if the entity belongs to business
	 * @param entityType code returned by type()
	 * @return true if entity is a diffrent than a natural person 
	 */
	protected static boolean business(byte entityType) {return !purePerson(entityType);}


	/**
	 * checks if this entity belongs to business (not for individuals)
	 * @return true if entity is a diffrent than a natural person 
	 */
	protected boolean business() {return business(type);}

	/**
	 *  find next matched pair of tokens in respect of gender
	 *  @param entity entity whose tokens are matched
	 *  @param serial1 serial of the name
	 *  @param serial2 serial of the entry
	 *  @return serial in the entry of a matched tokens or -1 if no tokes match
	 */
	protected static int nextSerial(BlackListedEntity entity,int serial1,int serial2) {return 0;}

	/**
	 * checks if the business is pure (does not match any natural person in the blacklist)
	 * @return true if is pure
	 */
	protected boolean pureBusiness() {return false;}

	/**
	 * checks if the entity is a  business
	 * @param code type of the entity
	 * @return true if entity is a business
	 */
	protected static boolean pureBusiness(byte code) {return code==SearchData.ENTITY_BUSINESS;}

	/**
	 * checks if the entity is a  natural person
	 * @param code type of the entity
	 * @return true if entity is a natural person
	 */
	protected static boolean purePerson(byte code) {return code==SearchData.ENTITY_INDIVIDUAL||code==SearchData.ENTITY_MALE||code==SearchData.ENTITY_FEMALE;}

	/**
	 * checks if the entity is a  natural person ( does not match any business in the blacklist)
	 * @return true if is pure natural person
	 */
	protected boolean purePerson() {return false;}

	/**
	 * sets type from given type code
	 * @param type type of entity
	 */
	protected void setType(char type) {}
	
	/**
	 * sets type correctly
	 * @param type type of entity
	 */
	protected void setType (byte type) {this.type=type;}
}
