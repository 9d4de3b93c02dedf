package comet.blacklist;

/**
 * driver -- generates a set of searches
 * for debug purposes
 *
 */
public class SearchDriver {

	/**
	 * constructor  - driver --- multithreaded variables: host, port and count
	 * @param host host of the blacklist server
	 * @param code security code of the blacklist server
	 * @param port port to send the searches to
	 * @param count number of threads
	 * @throws Exception on error
	 */

	public SearchDriver(String host,String code,int port,int count) throws Exception {}

	/**
	 * Private, so outside code can only build a driver by giving host, code, port and thread
	 * count.
	 */
	private SearchDriver() {}
	
	
	/**
	 * main function
	 * @param args host port count
	 */
	public static void main(String args[]) {} 
}
