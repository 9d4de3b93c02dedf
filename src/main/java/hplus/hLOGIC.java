/*
 * Base for single-purpose clients: run logs in, attaches the subclass's getLogic form as the only
 * tab, waits until it closes, then exits.
 */
package hplus;

import comet.Form;

public abstract class hLOGIC extends hPLUS {

	public hLOGIC (String[] args) {

		super (args);
		
  } /* hPLUS.hLOGIC.hLOGIC */

	private hLOGIC () {

	  super (null);
		
  } /* hPLUS.hLOGIC.hLOGIC */

  public final void setTransactionGenerator () {

  } /* hPLUS.hLOGIC.setTransactionGenerator */

  public final void run () {

    Login login = createLogin ();
    if (login == null) {
      exit ();
      return;
    }
    sql = login.getSQL ();
    // getLogic must return a Form, or this cast throws.
    Form form = (Form) getLogic ();
    attach (form, form.getTabName ());
    waitAtTab (form.getTabName ());
    exit ();
  } /* hPLUS.hLOGIC.run */

  public abstract Object getLogic ();

} /* hPLUS.hLOGIC */
