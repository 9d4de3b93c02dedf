package hplus;

public class hBACKUP extends hLOGIC {

	public hBACKUP (String[] args) {

		super (args);
		
  } /* hPLUS.hBACKUP.hBACKUP */

	private hBACKUP () {

	  // The cast pins this call to the String[] constructor of hLOGIC.
	  super ((String[])null);

  } /* hPLUS.hBACKUP.hBACKUP */

  public Object getLogic () {
  	
  	return new DataBackUp ();
  	
  } /* hPLUS.hBACKUP.getLogic */
  
} /* hPLUS.hBACKUP */
