package hplus;

/**
 * <p>Title: List Processor Plus installation</p>
 * <p>Description: a list processor plus installation </p>
 */
// ===================================================================================================
public class App {

	/**
	 * Program entry point for a List Processor Plus installation.
	 */
	public static void main(String[] cs) {
		new hPLUS(cs).execute();
	}

} // App
