package hplus;

public class hTEST extends hLOGIC {

  /**
   * hTEST [SERVER]: the report engine in a window, with the Reports tab.
   */
  public static void main (String[] args) {

    new hTEST (args).execute ();

  } /* hplus.hTEST.main */

  public hTEST (String[] args) {

    super (args);

  } /* hplus.hTEST.hTEST */

  private hTEST () {

    super (null);

  } /* hplus.hTEST.hTEST */

  /**
   * Overrides hPLUS.exit. run cannot be overridden here because hLOGIC makes it final.
   */
  public void exit () {
    // the engine stops, then the program ends as hPLUS's does
    ReportEngine engine = ReportEngine.get ();
    if (engine != null)
      engine.interrupt ();
    super.exit ();
  } /* hplus.hTEST.exit */

  public Object getLogic () {
    ReportEngine.getInstance ();
    return comet.ReportList.get ();
  } /* hplus.hTEST.getLogic */
  
} /* hplus.hTEST */
