package hplus;

public class hTEST extends hLOGIC {

  public hTEST (String[] args) {

    this ();

  } /* hplus.hTEST.hTEST */

  private hTEST () {

    super ((String[])null);

  } /* hplus.hTEST.hTEST */

  /**
   * Overrides hPLUS.exit. run cannot be overridden here because hLOGIC makes it final.
   */
  public void exit () {

  } /* hplus.hTEST.exit */

  public Object getLogic () {

    return null;

  } /* hplus.hTEST.getLogic */
  
} /* hplus.hTEST */
