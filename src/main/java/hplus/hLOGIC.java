package hplus;

public abstract class hLOGIC extends hPLUS {

	public hLOGIC (String[] args) {

		this ();
		
  } /* hPLUS.hLOGIC.hLOGIC */

	private hLOGIC () {

	  super ((String[])null);
		
  } /* hPLUS.hLOGIC.hLOGIC */

  /**
   * Final override of the no-argument hPLUS method, closing it to any further overriding.
   */
  public final void setTransactionGenerator () {

  } /* hPLUS.hLOGIC.setTransactionGenerator */

  /**
   * Final, so subclasses such as hBACKUP and hTEST cannot replace run. They supply their behaviour
   * through getLogic instead.
   */
  public final void run () {

  } /* hPLUS.hLOGIC.run */

  public abstract Object getLogic ();

} /* hPLUS.hLOGIC */
