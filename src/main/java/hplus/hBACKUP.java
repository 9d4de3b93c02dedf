/*
 * Runs the hLOGIC login, one-form, exit cycle with a DataBackUp form.
 */
package hplus;

public class hBACKUP extends hLOGIC {

	public hBACKUP (String[] args) {

		super (args);
		
  } /* hPLUS.hBACKUP.hBACKUP */

	private hBACKUP () {

	  super (null);

  } /* hPLUS.hBACKUP.hBACKUP */

  public Object getLogic () {
  	
  	return new DataBackUp ();
  	
  } /* hPLUS.hBACKUP.getLogic */
  
} /* hPLUS.hBACKUP */
