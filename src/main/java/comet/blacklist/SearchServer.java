package comet.blacklist;

import java.net.Socket;

/**
 * TCP/IP server for searching blacklists and other commands
 *
 */
public class SearchServer extends Thread {
  
  /**
   * Command names are static and not final: they are null until assigned, and reassigning one
   * changes it for every connection at once.
   */
  public static String COMMAND_QUIT;
  public static String COMMAND_SEARCH;
  public static String COMMAND_DELETE_TOKEN;
  public static String COMMAND_ADD_TOKEN;
  public static String COMMAND_HOT_TOKEN;
  public static String COMMAND_STATUS;
  public static String COMMAND_VERSION;
  public static String COMMAND_CONN;
  public static String COMMAND_DEBUG;
  public static String COMMAND_COUNT;
  public static String COMMAND_DUMP;
  public static String COMMAND_MATCH;
  public static String COMMAND_SET_ENTITY_TYPE;
  /**
   * COMMAND_ID and COMMAND_READY are protected, so only this package and subclasses can read or
   * change them, unlike the public commands.
   */
  protected static String COMMAND_ID;
  protected static String COMMAND_READY;
  
/**
 * class for servicing a single device
 *
 */
 class Service extends Thread {
    /**
     * Service is an inner class, so each one is bound to a SearchServer instance. Its constructors
     * are private, so only SearchServer code can create one for an accepted socket.
     */
    private Service(Socket s) {}
    /**
     * Leaves the socket unset; only code in SearchServer can call it.
     */
    private Service() {}
  
	/**
	 * run service method ---used for multi-threading
	 */
	@Override
	public void run() {}
 
	/**
	 * finalize
	 */
	 @Override
	 protected void finalize() throws Throwable {}
 }

/**
 * main method
 * @param a no arguments
 */
 public static void main(String a[]) {}
 
 /**
  * server version
  * @return version
  */
 public static int version() {return 0;}

 /**
  * constructing server 
  * @param port port of the server
  */
 public  SearchServer (final int port) {}
 
 /**
  * Private, so outside code must always supply a port to build a server.
  */
 private SearchServer() {}
 
  /**
   * thread for running ths server
   */
 @Override
 public void run() {}
 
}
