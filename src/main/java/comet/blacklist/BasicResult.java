package comet.blacklist;

import java.io.BufferedReader;
import java.io.Writer;
import java.math.BigInteger;
import java.util.Vector;

/**
 * Object for storage of search results + basic serialization interface
 */
public class BasicResult {

	/**
	 * Status code of the result: 0 nothing matched, 1 matched (or a hot token), 2 every match is
	 * whitelisted.
	 */
	protected int status;
	/**
	 * BigInteger gives the saved-result ID unlimited size, so it never overflows. It stays null
	 * until a value is assigned.
	 */
	protected BigInteger id;
	/**
	 * A final field with an initializer cannot be assigned again, not even in a constructor, so
	 * this reference is fixed for the life of the result. Vector synchronizes each call, but a
	 * check followed by an add still needs a lock on the vector.
	 */
	protected final Vector<String> whiteTokens=new Vector<>();
	/**
	 * Category and dictionary codes are boxed Integers, so comparing two elements with == compares
	 * references, not values; use equals or unbox first.
	 */
	protected final Vector<Integer> categories=null,dictionaries=null;
	/**
	 * Holds Match objects; each Match covers one blacklist entity, dictionary and category.
	 */
	protected final Vector<Match> matches=new Vector<>();
	/**
	 * Hot tokens are search words that always produce a match; addHotToken stores them here per
	 * result.
	 */
	protected final Vector<String> hotTokens=new Vector<>();

	/**
	 * internal constructor
	 */
	protected BasicResult() {}
	
	/**
	 * constructor reading a serialized result
	 * @param r BufferedReader to read from
	 * @throws Exception on IO read error
	 */
	public BasicResult(BufferedReader r) throws Exception{
		status=SearchData.readInt(r);
		read(r,whiteTokens);
		read(r,hotTokens);
		for (int i=SearchData.readInt(r);i>0;i--) matches.add(new Match(r));
	}

	/**
	 * debug output of the result
	 * @return text of the result
	 */
	@Override
	public String toString() {return "status "+status+(hotTokens.isEmpty()?"":" hot "+hotTokens)+(whiteTokens.isEmpty()?"":" white "+whiteTokens)+" "+matches;}
	
	/**
	 * serialize the result
	 * @param w Writer for output
	 * @throws Exception on output error
	 */
	public void write(Writer w) throws Exception {
		SearchData.write(w,status);
		write(w,whiteTokens);
		write(w,hotTokens);
		SearchData.write(w,matches.size());
		for (Match m:matches) m.write(w);
	}

	/**
	 * serialize a list of texts
	 * @param w Writer for output
	 * @param v texts to write
	 * @throws Exception on output error
	 */
	static void write(Writer w,Vector<String> v) throws Exception {
		SearchData.write(w,v.size());
		for (String s:v) SearchData.write(w,s);
	}

	/**
	 * read a list of texts written by write(Writer,Vector)
	 * @param r BufferedReader to read from
	 * @param v list to fill
	 * @throws Exception on IO read error
	 */
	static void read(BufferedReader r,Vector<String> v) throws Exception {
		for (int i=SearchData.readInt(r);i>0;i--) v.add(SearchData.read(r));
	}

	/**
	 * gets the ID associated with the result
	 * @return the ID
	 */
	public BigInteger getId() {return null;}

	/**
	 * release the Result - releases resources loaded by this result (call at the end of work with result)
	 */
	protected void close() {}
	
	/**
	 * sets the result status
	 * @param s status value
	 */
	protected void setStatus(int s) {status=s;}
	

	/**
	 * gets the status of the result
	 * @return the status
	 */
	public int getStatus() {return status;}

	/**
	 * creates a match maching up to the entity
	 * @param e entity record
	 * @return record of a certain match
	 */
	protected Match createMatch(long e) {
		for (Match m:matches) if (m.entity==Token.entity(e)&&m.dictionary==Token.dictionary(e)&&m.category==Token.category(e)) return m;
		Match m=new Match(Token.entity(e),Token.dictionary(e),Token.category(e));
		matches.add(m);
		return m;
	}

	/**
	 * sets version of the blacklist server
	 * @param v the blacklist server version numer
	 */
	public static void setServerVersion(int v) {}

	/**
	 * sets version of the PEP server
	 * @param v the PEP server version numer
	 */
	public static void setServerVersionPEP(int v) {}

	/**
	 * get tags for whitelisted result
	 * @return vector of tag strings
	 */
	public Vector<String> getWhiteTokens() {return whiteTokens;}

	/**
	 * store a hot token in the search result
	 * @param t the hot token string
	 */
	protected void addHotToken(String t) {hotTokens.add(t);}

	/**
	 * returns list of hot tokens included in the search result
	 * @return list of hot tokens included in the search result
	 */
  	public Vector<String> getHotTokens() { return hotTokens;}

  	/**
	 * getter for categories
	 * @return a vector of category codes
	 */
	public Vector<Integer> getCategories() { return null;}

  	/**
	 * getter for dictionaries
	 * @return a vector of dictionary codes
	 */
	public Vector<Integer> getDictionaries() { return null;}

	/**
	 * getter for matches
	 * @return a vector of matches
	 */
	public Vector<Match> getMatches() { return matches;}


	/**
	 * create Exact Match objet
	 * @param e entity object
	 * @param d dictionary where there was the match
	 * @param c category to which the list belongs to
	 */
	protected void createExactMatch(BlackListedEntity e,int d,int c) {}

	/**
	 * an object representing all results that match a single blacklist entity
	 */
	public class Match {
		/**
		 * Match is an inner (non-static) class, so every Match keeps a reference to its enclosing
		 * BasicResult. The percentage is not final and may change after construction, unlike the
		 * fields below.
		 */
		protected int percentage;
		/**
		 * Inside Match(int ID, int dictionary, int category) the parameter names hide these
		 * fields, so the bare names there mean the parameters; use this.dictionary and
		 * this.category for the fields.
		 */
		protected final int entity,dictionary,category;
		/**
		 * existsDetails looks up entries here by type and match group.
		 */
		protected final Vector<MatchDetail> details=new Vector<>();

		/**
		 * an object representing all results that match a single blacklist entity
		 * @param ID ID of the blacklist entity
		 * @param dictionary Dictionary of the blacklist entity
		 * @param category Category of the blacklist entity
		 */
		protected Match(int ID, int dictionary, int category) {
			entity=ID;
			this.dictionary=dictionary;
			this.category=category;
		}

		/**
		 * an object representing all results that match a single blacklist entity
		 * @param r BufferedReader to read from
		 * @throws Exception on IO read error
		 */
		private Match(BufferedReader r) throws Exception {
			entity=SearchData.readInt(r);
			dictionary=SearchData.readInt(r);
			category=SearchData.readInt(r);
			percentage=SearchData.readInt(r);
			for (int i=SearchData.readInt(r);i>0;i--) details.add(new MatchDetail(r));
		}

		/**
		 * serialize the match
		 * @param w Writer for output
		 * @throws Exception on output error
		 */
		private void write(Writer w) throws Exception {
			SearchData.write(w,entity);
			SearchData.write(w,dictionary);
			SearchData.write(w,category);
			SearchData.write(w,percentage);
			SearchData.write(w,details.size());
			for (MatchDetail d:details) {
				SearchData.write(w,d.type);
				SearchData.write(w,d.groupNo);
				BasicResult.write(w,d.matched);
				BasicResult.write(w,d.tokens);
			}
		}

		/**
		 * intercal constructor
		 */
		private Match () {this(0,0,0);}

		/**
		 * gets the blacklist category
		 * @return the blacklist category
		 */
		public int getCategory() { return category;}

		/**
		 * internal string conversion - to be used only for debug messages
		 *
		 * @return the internal description of the result of this blacklist entry
		 */
		@Override
		public String toString() {return "entity "+entity+" category "+category+" dictionary "+dictionary+" "+percentage+"% "+details;}

		/**
		 * gets the blacklist entity ID
		 * @return the blacklist entity ID
		 */
		public int getEntity() {return entity;}

		/**
		 * makes a record for matched tokens
		 * @param matchGroup fuzzy match group of the tokens
		 * @param type type of the match
		 * @return a mathc detail object
		 */
		protected MatchDetail createToken(int matchGroup, int type) {
			for (MatchDetail d:details) if (d.type==type&&d.groupNo==matchGroup) return d;
			MatchDetail d=new MatchDetail(type,matchGroup);
			details.add(d);
			return d;
		}

		/**
		 * gets the percentage of this entity's match to the searching criteria.
		 *
		 * @return the percentage
		 */
		public int getPercentage() { return percentage;}

		/**
		 * checks whether details of the given type and match group exist
		 * @param type type of the match 
		 * @param matchGroup match group of the match 
		 * @return true if such details exist
		 */
		protected boolean existsDetails(int type, int matchGroup) {return false;}

		/**
		 * gets the Vector of the matches detail
		 * @return the Vector of matches detail
		 */
		public Vector<MatchDetail> getDetails() { return details;}

		/**
		 * gets the blacklist dictionary
		 * @return the blacklist dictionary
		 */
		public int getDictionary() {return dictionary;}
	}

	/**
	 * details of a single fuzzy match
	 *
	 */
	public class MatchDetail {
		
		/**
		 * MatchDetail is also an inner class tied to its BasicResult. groupNo is the order number
		 * of the token in the blacklist entry.
		 */
		protected final int type,groupNo;
		/**
		 * getMatched(int) and getToken(int) index these two lists separately, with separate
		 * counts, so an index valid for one list is not thereby valid for the other.
		 */
		protected final Vector<String> matched=new Vector<>(),tokens=new Vector<>();
		
		/**
		 * details of a single fuzzy match
		 */
		protected MatchDetail(int t, int g) {
			type=t;
			groupNo=g;
		}
		
		/**
		 * details of a single fuzzy match (internal constructor)
		 */
		private MatchDetail(BufferedReader r) throws Exception {
			type=SearchData.readInt(r);
			groupNo=SearchData.readInt(r);
			read(r,matched);
			read(r,tokens);
		}
		
		/**
		 * intercal constructor
		 */
		private MatchDetail () {this(0,0);}
		
		/**
		 * internal string conversion - to be used only for debug messages
		 *
		 * @return the internal description of the result of this blacklist entry
		 */
		@Override
		public String toString() {return matched+"~"+tokens;}
		
		/**
		 * getter for type of match
		 * @return type of match
		 */
		public int getType() {return 0;}
		
		/**
		 * store a token that was matched for this result
		 * @param m text that was matched
		 * @param t token text that was used for matching
		 * @param time time (runnning time) in ms
		 */
		protected void addMatch(String m, String t,int time) {
			matched.add(m);
			tokens.add(t);
		}
		
		/**
		 * getter for match group (order number of token in the entry)
		 * @return match group
		 */
		public int getGroupNo() {return groupNo;}

		/**
		 * returns list of matched words in the search text
		 * @return list of matched tokens
		 */
		public Vector<String> getMatched() {return matched;}
		
		/**
		 * returns matched word in the search text
		 * @return matched token
		 */
		public String getMatched(int i) {return null;}
		
		/**
		 * gets number of matched items in getMatched vector
		 * @return number of matched items in getMatched vector
		 */
		public int getMatchCount() {return 0;}

		/**
		 * returns list of tokens in the blacklist entry used for matching
		 * @return list of matched tokens in the blacklist entry used for matching
		 */
		public Vector<String> getTokens() {return tokens;}

		/**
		 * returns token in the blacklist entry used for matching
		 * @return token from the blacklist entry used for matching
		 */
		public String getToken(int i) {return null;}
		
		/**
		 * gets number of tokens in getToken vector
		 * @return number of tokens in getToken vector
		 */
		public int getTokenCount() {return 0;}
	}
}
