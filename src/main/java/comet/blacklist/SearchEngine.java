package comet.blacklist;

import java.io.PrintStream;
import java.io.Writer;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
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
	protected static String[] xlateText={"ß","ss","æ","ae","ø","o","œ","oe","đ","d","ð","d","þ","th","ł","l","ı","i","ħ","h","ŧ","t"};
	/**
	 * A TreeMap keeps its keys in String natural order, which is case-sensitive. Each key holds
	 * exactly one value, so putting a key that is already present replaces its value.
	 */
	protected static TreeMap<String,String> equivalents=new TreeMap<>(Map.of("ltd","limited","co","company","corp","corporation","inc","incorporated",
		"intl","international","natl","national","st","saint","bros","brothers","mohd","mohammed","abd","abdul"));
	/**
	 * A TreeSet drops duplicates and orders its entries by String comparison. Range views such as
	 * subSet or ceiling can find the entries that start with a given text.
	 */
	protected static TreeSet<String> prefixes=new TreeSet<>();
	/**
	 * blacklist tokens by their key
	 */
	protected static TreeMap<String,Token> tokens=new TreeMap<>();
	/**
	 * loaded state and debug mode
	 */
	protected static boolean ready,debug;
	/**
	 * hot tokens that always cause a match
	 */
	protected static TreeSet<String> hotTokens=new TreeSet<>();
	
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
	public static synchronized void add (Token token) {
		Token t=tokens.get(token.getKey());
		if (t==null) tokens.put(token.getKey(),t=token);
		else t.addEntities(token.entities);
		prefixes.add(t.normalized);
		for (Long e:token.entities) {
			BlackListedEntity b=BlackListedEntity.get((long)Token.entity(e));
			if (b==null) b=new BlackListedEntity((long)Token.entity(e));
			if (!b.tokens.contains(t)) b.tokens.add(t);
		}
	}

	/**
	 * match records by fuzzy match algorithm
	 * @param s1 first object to match
	 * @param s2 second object to match
	 * @return match group
	 */
	public static String match(String s1, String s2) {
		int g=SearchText.match(s1,s2,(byte)SearchData.ENTITY_UNKNOWN,(byte)SearchData.ENTITY_UNKNOWN);
		return g<0?"no match":"match group "+g;
	}

	/**
	 * save a status text
	 * @param buf output where to save the status text
	 * @param callId call identifier
	 */
	public static synchronized void status(StringBuilder buf, String callId) {
		buf.append(callId).append(": ").append(isReady()?"ready":"loading").append(", entities ").append(getEntityCount())
			.append(", tokens ").append(getTokenCount()).append(", hot tokens ").append(getHotTokenCount()).append(", white texts ")
			.append(WhiteTokens.whiteText.size()).append(", debug ").append(getDebug());
	}

	/**
	 * delete a blacklist entity
	 * @param id DBID of the blacklist entity
	 */
	public static void delete(Long id) {}

	/**
	 * delete a token
	 * @param token to delete
	 */
	public static synchronized void delete(Token token) {
		Token t=tokens.get(token.getKey());
		if (t==null) return;
		for (Long e:token.entities) if (t.entities.remove(e)) {
			BlackListedEntity b=BlackListedEntity.get((long)Token.entity(e));
			b.tokens.remove(t);
			if (b.tokens.isEmpty()) BlackListedEntity.delete(b.entity);
		}
		if (t.entities.isEmpty()) tokens.remove(t.getKey());
	}
	
	/**
	 * output stream for debug purposes
	 * @return debug stream
	 */
	protected static PrintStream debug() {return System.out;}

  	/**
	 * set to true if search is requested to be done in the debug mode
	 * @return true if search is requested to be done in the debug mode
	 */
	protected static boolean getDebug() {return debug;}

	/**
	 * save the blacklist into a text file in the text format: the number of tokens, then each token
	 * as Token(BufferedReader) reads it
	 * @param w Writer where to save the blacklist
	 * @throws Exception on IO writing error
	 */
	public static synchronized void dump(Writer w) throws Exception {
		SearchData.write(w,getTokenCount());
		for (Token t:tokens.values()) t.write(w);
	}

	/**
	 * search the blacklist for any matching values (names, addresses,...)
	 * @param searched search text collection
	 * @param categories categories output needed
	 * @param dictionaries output listsneeded
	 * @return a result object describing the result or null if no result could be obtained
	 */
	public static synchronized BasicResult search(Collection<SearchData> searched,Collection<Integer> categories, Collection<Integer> dictionaries) {
		long start=System.currentTimeMillis();
		Result r=new Result();
		for (SearchData d:searched) {
			for (String[] p:WhiteTokens.whiteText) for (int i=0;i+p.length<=d.tokens.size();i++) {
				int j=0;
				while (j<p.length&&p[j].equals(d.tokens.get(i+j).token)) j++;
				if (j==p.length) for (j=0;j<p.length;j++) d.tokens.get(i+j).white=true;
			}
			for (SearchData.Token t:d.tokens) {
				if (isHotToken(t.token)) r.addHotToken(t.token);
				if (t.excluded) continue;
				// a joined word that is no token also searches its two parts (the first may be excluded)
				String[] words={t.token,null,null};
				for (int k=2;k<t.token.length()-1&&!prefixes.contains(t.token);k++) {
					String a=t.token.substring(0,k),b=t.token.substring(k);
					if ((prefixes.contains(a)||SearchText.isExcluded(a))&&prefixes.contains(b)) {words[1]=a; words[2]=b; break;}
				}
				for (int x=0;x<words.length;x++) if (words[x]!=null) for (Token b:tokens.values()) {
					int g=b.type==d.type?fuzzyMatch(words[x],b.normalized):-1;
					if (g<0||g>(x==0?d.fuzzyLevel:0)) continue;
					for (Long e:b.entities) if (BlackListedEntity.get(e,d.entityType,categories,dictionaries)!=null) {
						r.createMatch(e).createToken(b.serial,b.type).addMatch(t.token,b.token,(int)(System.currentTimeMillis()-start));
						if (t.white&&!r.whiteTokens.contains(t.token)) r.whiteTokens.add(t.token);
					}
				}
			}
		}
		boolean white=true;
		for (Iterator<BasicResult.Match> i=r.matches.iterator();i.hasNext();) {
			BasicResult.Match m=i.next();
			int n=BlackListedEntity.get((long)m.entity).tokens.size();
			if (m.details.size()<Math.min(n,2)) i.remove();
			else m.percentage=100*m.details.size()/n;
			for (BasicResult.MatchDetail md:m.details) white&=r.whiteTokens.containsAll(md.matched);
		}
		r.setStatus(r.matches.isEmpty()&&r.hotTokens.isEmpty()?0:white&&r.hotTokens.isEmpty()?2:1);
		if (getDebug()) debug().println(searched+" "+categories+" "+dictionaries+" -> "+r);
		return r;
	}

	/**
	 * normalize string +translation:  lowercase, without diacritics, without non-alphanumeric characters, all unicode characters translated to ASCII,
	 * common abbreviations  
	 * @param src original string (may include upper case, diacritics, unicode and non-ASCII characters
	 * @return normalized string
	 */
	public static String normalize(String src) {
		StringBuilder b=new StringBuilder(),o=new StringBuilder();
		for (char c:SearchText.translate(src.toLowerCase()).toCharArray()) {
			if (c>='a'&&c<='z'||c>='0'&&c<='9') b.append(c);
			else if (SearchText.TOKEN_SEPARATORS.indexOf(c)>=0) b.append(' ');
		}
		for (String w:SearchText.tokenize(b.toString())) o.append(o.length()>0?" ":"").append(equivalents.getOrDefault(w,w));
		return o.toString();
	}

  	/**
  	 * gets true if data are successfully loaded
	 * @return true if data are successfully loaded
	 */
	public static boolean isReady() {return ready;}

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
	public static int getHotTokenCount() {return hotTokens.size();}

	/**
	 * number of entities in the blacklist
	 * @return number of entities in the blacklist
	 */
	public static int getEntityCount() {return BlackListedEntity.count();}

	/**
	 * set tokens debug mode
	 * @param on true if debug
	 */
	protected static void setDebug(boolean on) {debug=on;}

	/**
	 * is a token hot?
	 * @param a token 
	 * @return true if token rpdouces a match on any of thwe names
	 */
	public static boolean isHotToken(String a) {return hotTokens.contains(normalize(a));}
	
	/**
	 * hot token list in a series of lines debug string
	 * @param o buffer where to write the list of hot tokens
	 */
	public static synchronized void hotTokens(StringBuilder o) {
		for (String t:hotTokens) o.append("hot token ").append(t).append('\n');
	}
	
	/**
	 * sets the type of a blacklist entity
	 * @param e DB ID of the blacklist entity
	 * @param t entity type
	 * @return true if the type was set
	 */
	public static synchronized boolean setEntityType(long e,byte t) {
		BlackListedEntity b=BlackListedEntity.get(e);
		if (b!=null) b.setType(t);
		return b!=null;
	}

  	/**
	 * add a hot token
	 * @param a token 
	 */
	public static synchronized void hotToken(String a) {hotTokens.add(normalize(a));}

	/**
	 * fuzzy match of two normalized words
	 * @param a first string
	 * @param b second string
	 * @return match group for result without token meaning: 0 same, 1 same when spelled permissively,
	 * 2 one letter changed or two swapped, 3 one letter or some vowels missing, -1 no match
	 */
	public static int fuzzyMatch(String a, String b) {
		if (a.equals(b)) return 0;
		String pa=permissive(a),pb=permissive(b);
		if (pa.equals(pb)) return 1;
		int n=a.length(),m=b.length(),i=0;
		if (Math.min(n,m)<4) return -1;
		while (i<Math.min(n,m)&&a.charAt(i)==b.charAt(i)) i++;
		if (n==m&&(a.substring(i+1).equals(b.substring(i+1))||i+1<n&&a.charAt(i)==b.charAt(i+1)&&a.charAt(i+1)==b.charAt(i)&&a.substring(i+2).equals(b.substring(i+2)))) return 2;
		if (n==m+1&&a.substring(i+1).equals(b.substring(i))||m==n+1&&b.substring(i+1).equals(a.substring(i))) return 3;
		pa=pa.replaceAll("[aeiou]","");
		return pa.length()>=3&&pa.equals(pb.replaceAll("[aeiou]",""))?3:-1;
	}

	/**
	 * permissive spelling of a normalized word: letters that sound alike made one, doubled letters single
	 * @param s normalized word
	 * @return permissive spelling
	 */
	private static String permissive(String s) {
		return s.replace("ph","f").replace("ck","k").replace('q','k').replace('c','k').replace('y','i').replace('z','s').replace('w','v').replaceAll("(.)\\1+","$1");
	}
	
  	/**
	 * number of blacklist token records
	 * @return a number of blacklist tokens
	 */
	public static int getTokenCount() {return tokens.size();}

	/**
	 * sets the ready state if possible
	 */
	protected static void ready() {ready=true;}
	
	
}
