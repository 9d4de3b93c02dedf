package hplus;

import comet.SQL;

/**
 * Unlike hBACKUP and hTEST, this does not extend hPLUS or hLOGIC, so it inherits none of the
 * application methods.
 */
public class hREPORT {

	/**
	 * hREPORT SERVER USER PASSWORD: the report engine on that login, with no window, until stopped.
	 */
	public static void main (String[] args) {
		new hREPORT (args);
	}

	public hREPORT (String[] args) {
		this ();
		SQL.setDefaultServer (args);
		try (SQL login = new SQL ()) {
			if (!login.execute ("select count(*) from report_request")) {
				System.out.println ("hREPORT: cannot log in to " + SQL.getDefaultURL ());
				return;
			}
		}
		ReportEngine.getInstance ();
		System.out.println ("hREPORT: the report engine runs on " + SQL.getDefaultURL ());
  } /* hplus.hREPORT.hREPORT */

	private hREPORT () {
		
  } /* hplus.hREPORT.hREPORT */

}
