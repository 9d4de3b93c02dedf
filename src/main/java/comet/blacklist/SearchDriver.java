package comet.blacklist;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Vector;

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

	public SearchDriver(String host,String code,int port,int count) throws Exception {
		String[] names={"Kemal Ozturk","John Smith","Globalstar Trading","Ahmad Rasheed Karimi"};
		Thread[] threads=new Thread[count];
		for (int i=0;i<count;i++) {
			int n=i;
			threads[i]=new Thread(() -> {
				long start=System.currentTimeMillis();
				try (Socket s=new Socket(host,port); BufferedReader r=new BufferedReader(new InputStreamReader(s.getInputStream(),StandardCharsets.UTF_8));
					Writer w=new BufferedWriter(new OutputStreamWriter(s.getOutputStream(),StandardCharsets.UTF_8))) {
					SearchData.write(w,SearchServer.COMMAND_ID);
					SearchData.write(w,code+"-"+n);
					SearchData.write(w,SearchServer.COMMAND_SEARCH);
					SearchData.write(w,1);
					SearchText.createData(List.of(new SearchText(names[n%names.length],SearchData.NAME)),new Vector<>()).get(0).write(w);
					SearchData.write(w,0);
					SearchData.write(w,0);
					w.flush();
					String id=SearchData.read(r);
					Result result=new Result(r);
					SearchData.write(w,SearchServer.COMMAND_QUIT);
					w.flush();
					System.out.println(id+" "+names[n%names.length]+": "+result+" in "+(System.currentTimeMillis()-start)+" ms");
				} catch (Exception e) {
					System.out.println(code+"-"+n+": "+e);
				}
			});
			threads[i].start();
		}
		for (Thread t:threads) t.join();
	}

	/**
	 * Private, so outside code can only build a driver by giving host, code, port and thread
	 * count.
	 */
	private SearchDriver() {}
	
	
	/**
	 * main function
	 * @param args host code port count
	 */
	public static void main(String args[]) {
		try {
			new SearchDriver(args[0],args[1],Integer.parseInt(args[2]),Integer.parseInt(args[3]));
		} catch (Exception e) {
			e.printStackTrace();
		}
	} 
}
