package hplus;

/**
 * Unlike hBACKUP and hTEST, this does not extend hPLUS or hLOGIC, so it inherits none of the
 * application methods.
 */
public class hREPORT {

	public hREPORT (String[] args) {
		
		this ();
		
  } /* hplus.hREPORT.hREPORT */

	private hREPORT () {
		
  } /* hplus.hREPORT.hREPORT */

}
