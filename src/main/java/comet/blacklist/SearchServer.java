/*
 * Loads blacklist rows and white texts from the database into the shared static search state of
 * SearchEngine, BlackListedEntity and WhiteTokens, then accepts TCP connections and gives each one
 * its own Service thread. Each Service reads newline-separated commands with their argument lines
 * and writes line-based replies through SearchData's read/write helpers. Loading must finish, and
 * the ready flag must be set, before the listener starts. All connections share the same engine
 * state and the connection counter.
 */
package comet.blacklist;

import comet.SQL;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * TCP/IP server for searching blacklists and other commands
 *
 */
public class SearchServer extends Thread {
  
  /**
   * Command names are static and not final: reassigning one changes it for every connection at once.
   */
  public static String COMMAND_QUIT="quit";
  public static String COMMAND_SEARCH="search";
  public static String COMMAND_DELETE_TOKEN="delete";
  public static String COMMAND_ADD_TOKEN="add";
  public static String COMMAND_HOT_TOKEN="hot";
  public static String COMMAND_STATUS="status";
  public static String COMMAND_VERSION="version";
  public static String COMMAND_CONN="conn";
  public static String COMMAND_DEBUG="debug";
  public static String COMMAND_COUNT="count";
  public static String COMMAND_DUMP="dump";
  public static String COMMAND_MATCH="match";
  public static String COMMAND_SET_ENTITY_TYPE="type";
  /**
   * The client sends this as its first command: the name it gives becomes the thread name, which
   * is later shown in debug status replies.
   */
  protected static String COMMAND_ID="id";
  protected static String COMMAND_READY="ready";

  /**
   * port the server listens on; the address is the setting blacklist.host (loopback when unset)
   */
  protected int port;
  /**
   * number of open connections
   */
  protected static AtomicInteger connections=new AtomicInteger();
  
/**
 * class for servicing a single device
 *
 */
 class Service extends Thread {
    private Service(Socket s) {socket=s;}
    private Service() {}
    /**
     * the connection served
     */
    private Socket socket;
  
	/**
	 * run service method ---used for multi-threading: reads a command line and its arguments, answers it, until quit
	 */
	@Override
	public void run() {
		// The counter goes up before the try block and down after the catch, so the conn reply
		// counts the asking connection too.
		connections.incrementAndGet();
		try (Socket s=socket; BufferedReader r=new BufferedReader(new InputStreamReader(s.getInputStream(),StandardCharsets.UTF_8));
			Writer w=new BufferedWriter(new OutputStreamWriter(s.getOutputStream(),StandardCharsets.UTF_8))) {
			// A null line means the client closed the stream, which ends the loop just as quit
			// does.
			for (String c=SearchData.read(r);c!=null&&!c.equals(COMMAND_QUIT);c=SearchData.read(r)) {
				if (c.equals(COMMAND_SEARCH)) {
					Vector<SearchData> d=new Vector<>();
					Vector<Integer> categories=new Vector<>(),dictionaries=new Vector<>();
					// The request holds a count and that many SearchData blocks, then a count and
					// the category codes, then a count and the dictionary codes. Empty code lists
					// let every category or dictionary through.
					for (int i=SearchData.readInt(r);i>0;i--) d.add(new SearchData(r));
					for (int i=SearchData.readInt(r);i>0;i--) categories.add(SearchData.readInt(r));
					for (int i=SearchData.readInt(r);i>0;i--) dictionaries.add(SearchData.readInt(r));
					SearchEngine.search(d,categories,dictionaries).write(w);
				} else if (c.equals(COMMAND_ADD_TOKEN)) {
					SearchEngine.add(new Token(r));
					SearchData.write(w,SearchEngine.getTokenCount());
				} else if (c.equals(COMMAND_DELETE_TOKEN)) {
					SearchEngine.delete(new Token(r));
					SearchData.write(w,SearchEngine.getTokenCount());
				} else if (c.equals(COMMAND_HOT_TOKEN)) {
					String t=SearchData.read(r);
					SearchEngine.hotToken(t);
					// The reply is a status-1 Result holding only the normalized hot token.
					Result.createHot(t).write(w);
				} else if (c.equals(COMMAND_SET_ENTITY_TYPE)) {
					// The request holds an entity id line, then a type letter ('I', 'B', or
					// anything else for unknown). The reply is "true" only if that entity is
					// already loaded.
					long e=Long.parseLong(SearchData.read(r));
					SearchData.write(w,String.valueOf(SearchEngine.setEntityType(e,BlackListedEntity.type(SearchData.read(r).charAt(0)))));
				} else if (c.equals(COMMAND_MATCH)) {
					// The first name must be read before the second, because both come from the
					// same stream.
					String a=SearchData.read(r);
					SearchData.write(w,SearchEngine.match(a,SearchData.read(r)));
				} else if (c.equals(COMMAND_STATUS)||c.equals(COMMAND_DEBUG)) {
					// The debug command reads its on/off flag first. It uses the thread name as
					// call id instead of reading one, and it appends one line per hot token.
					if (c.equals(COMMAND_DEBUG)) SearchEngine.setDebug(Boolean.parseBoolean(SearchData.read(r)));
					StringBuilder b=new StringBuilder();
					SearchEngine.status(b,c.equals(COMMAND_STATUS)?SearchData.read(r):getName());
					if (c.equals(COMMAND_DEBUG)) SearchEngine.hotTokens(b.append('\n'));
					String[] l=b.toString().split("\n");
					// The line count goes first so the client knows how many lines to read.
					SearchData.write(w,l.length);
					for (String x:l) SearchData.write(w,x);
				} else if (c.equals(COMMAND_COUNT)) SearchData.write(w,SearchEngine.getEntityCount()+" entities, "+SearchEngine.getTokenCount()+" tokens, "+SearchEngine.getHotTokenCount()+" hot tokens");
				else if (c.equals(COMMAND_VERSION)) SearchData.write(w,version());
				else if (c.equals(COMMAND_DUMP)) SearchEngine.dump(w);
				else if (c.equals(COMMAND_CONN)) SearchData.write(w,connections.get());
				else if (c.equals(COMMAND_ID)) {
					setName(SearchData.read(r));
					SearchData.write(w,getName());
				} else if (c.equals(COMMAND_READY)) SearchData.write(w,String.valueOf(SearchEngine.isReady()));
				else SearchData.write(w,"unknown command "+c);
				// Replies sit in the BufferedWriter until this flush, so without it the client
				// would block.
				w.flush();
			}
		} catch (Exception e) {
			// Any malformed argument or IO error ends only this connection.
			e.printStackTrace();
		}
		connections.decrementAndGet();
	}
 
	/**
	 * finalize
	 */
	 @Override
	 protected void finalize() throws Throwable {}
 }

/**
 * main method: loads the blacklist and white texts from the database, then serves
 * @param a [PORT] [SERVER [USER PASSWORD]]
 */
 public static void main(String a[]) {
	SQL.setDefaultServer(a,1);
	SQL sql=new SQL();
	sql.execute("select id,entity_type,category,dictionary,text_type,entity_text from blacklist");
	while (sql.next()) {
		// Packs category into bits 48 and up, dictionary into bits 32-47, and the row id into bits
		// 0-31. For example, category 3, dictionary 2 and id 100 give 3<<48|2<<32|100, which
		// Token.category, dictionary and entity split back apart.
		long e=Long.parseLong(sql.getColumn(1)),data=Long.parseLong(sql.getColumn(3))<<48|Long.parseLong(sql.getColumn(4))<<32|e;
		int type=0,serial=0;
		// A text type letter that matches no code leaves type 0.
		for (int t=1;t<=SearchData.MAX_TYPE_VALUE;t++) if (SearchData.getTypeCode(t)==sql.getColumn(5).charAt(0)) type=t;
		// Serials count only kept words. In "John of Smith", "of" is excluded, so john gets 0 and
		// smith gets 1.
		for (String w:SearchText.tokenize(sql.getColumn(6))) if (!SearchText.isExcluded(SearchEngine.normalize(w))) SearchEngine.add(new Token(w,type,serial++,data));
		// Must run after the adds, since add creates the entity. A row whose words are all
		// excluded creates no entity, and the type is then not set.
		SearchEngine.setEntityType(e,BlackListedEntity.type(sql.getColumn(2).charAt(0)));
	}
	sql.execute("select white_text from blacklist_white");
	while (sql.next()) WhiteTokens.whiteText.add(SearchText.tokenize(SearchEngine.normalize(sql.getColumn(1))).toArray(new String[0]));
	sql.close();
	SearchEngine.ready();
	System.out.println("blacklist loaded: "+SearchEngine.getEntityCount()+" entities, "+SearchEngine.getTokenCount()+" tokens, "+WhiteTokens.whiteText.size()+" white texts");
	// The first argument is the port; 7010 is used without one.
	new SearchServer(a.length>0?Integer.parseInt(a[0]):7010).start();
 }
 
 /**
  * server version
  * @return version
  */
 public static int version() {return 1;}

 /**
  * constructing server 
  * @param port port of the server
  */
 public  SearchServer (final int port) {this.port=port;}
 
 private SearchServer() {}
 
  /**
   * thread for running ths server
   */
 @Override
 public void run() {
	// Backlog is 50. The bind address comes from the blacklist.host property, or loopback when it
	// is unset.
	try (ServerSocket s=new ServerSocket(port,50,InetAddress.getByName(System.getProperty("blacklist.host","127.0.0.1")))) {
		System.out.println("blacklist server listening on "+s.getLocalSocketAddress());
		while (true) new Service(s.accept()).start();
	} catch (Exception e) {
		e.printStackTrace();
	}
 }
 
}
