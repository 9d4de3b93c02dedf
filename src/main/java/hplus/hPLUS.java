package hplus;

import comet.Application;
import comet.DataDisplay;
import comet.Form;
import comet.Menu;
import comet.PDFViewer;
import comet.PasswordData;
import comet.PasswordDisplay;
import comet.PressButton;
import comet.SQL;
import comet.TextData;

import java.awt.Component;
import java.text.SimpleDateFormat;

import javax.swing.JLabel;

/**
 * This is the top level container class for hPLUS.
 */
public class hPLUS extends Application {

	private String[] args;
	private TransactionManager transactionManager;
	private TransactionView transactionView;

	private AccountAnalysisView analysisView;
	private PDFViewer reportViewer;

	public hPLUS (String[] args) {

		this ();
		this.args = args;

	} /* hPLUS.hPLUS.hPLUS */

	/**
	 * Private, so subclasses cannot call it and must go through hPLUS(String[]).
	 */
	private hPLUS () {
	}

  /**
   * hLOGIC overrides this with a final run, so changes here do not reach hBACKUP or hTEST.
   */
  public void run () {

    Login login = createLogin ();
    if (login == null) {
      exit ();
      return;
    }
    sql = login.getSQL ();
    setOrganization (login);
    if (sql.forcePasswordChange ()) {
      // a reset password: Change password alone, and no menu without a change
      attach (new ChangePassword (), "Change password");
      waitAtTab ("Change password");
      if (sql.forcePasswordChange ()) {
        exit ();
        return;
      }
    }
    MainMenu mainMenu = new MainMenu ();
    mainMenu.loadFullMenu ();
    setMenu (mainMenu);
    login.updatePackage ();
    setScreenLockDelay (Integer.parseInt (getSetting ("screen.lock", "0")));

  } /* hPLUS.hPLUS.run */

  public void exit () {

    Login login = Login.get ();
    if (login != null)
      login.logout ();
    super.exit ();

  }

  /**
   * Get going
   */
  public final void execute () {

    SQL.setDefaultServer (args);
    initGUI ();
    setVisible (true);
    run ();

  } /* hplus.hPLUS.execute */

  public void error (Throwable e) {

    super.error (e);

  } /* hPLUS.hPLUS.error */

  public String getTime () {

    return new SimpleDateFormat ("HH:mm:ss").format (new java.util.Date ());

  } /* hPLUS.hPLUS.getTime */

  /**
   * Static, as is getShortVersion, so it can be called before any application instance exists.
   */
  public static String getVersion () {

    return "hPLUS " + getShortVersion ();

  }  /* hPLUS.hPLUS.getVersion */

  public void logError (String s) {

    super.logError (getTime () + " " + s);

  } /* hplus.hPLUS.logError */

  protected String getSQLProcess (String table) {

    return null;
  }

  protected String stuffSQL (String table, String procedure) {

    return null;
    
  } /* hplus.hPLUS.stuffSQL */

  /**
   * Used to have custom processing based on the given process.
   * Effectively this represents the custom incomming SQL - as opposed to the built in bidirectional methods.
   */
  protected boolean processSQL (String process, SQL sql, String table, String parameters, String buffer, boolean isPharynx) {

    return false;

  } /* hPLUS.hPLUS.processSQL */

  /**
   * Enquires on nature of the server database.
   */
  public boolean isProduction () {

    return isProduction (Login.get ().getSQL ());

  } /* hplus.hPLUS.isProduction */

  /**
   * Enquires on nature of the server database.
   */
  boolean isProduction (SQL sql) {

    return "Y".equals (GlobalParameter.get ("production", "N", sql));

  } /* hplus.hPLUS.isProduction */

  protected boolean canDownloadData () {

    return false;

  } /* hplus.hPLUS.canDownloadData */

  /**
   * A PDF goes to the report viewer, any other file to the desktop's program.
   */
  protected boolean viewFile (String fileName) {

    if (!fileName.toLowerCase ().endsWith (".pdf"))
      return super.viewFile (fileName);
    getReportViewer ().addDocument (new java.io.File (fileName).getName (), fileName);
    return true;

  } /* hplus.hPLUS.viewFile */

  /**
   * Opens a new statement tab, in place of one open already.
   */
  public AccountStatement getStatement () {

    AccountStatement statement = new AccountStatement ();
    attach (statement, "Statement", true);
    return statement;

  } /* hPLUS.hPLUS.getStatement */

  protected void initGUI () {

    super.initGUI ();
    setTitle (getVersion ());

  } /* hplus.hPLUS.initGUI */

  protected void redirectOutAndErr () {

  } /* hplus.hPLUS.redirectOutAndErr */

  public void setMenu (Menu menu) {

    detach ("Login");
    super.setMenu (menu);
    message (Login.get ().getUserName () + " logged in at " + Login.get ().getTime ());
    setStatus (Login.get ().getUserName () + " " + Login.get ().getBranchName () + " " + Login.get ().getCurrencyName ());

  } /* hplus.hPLUS.setMenu */
  
  protected boolean canPrint () {
  	
  	return Login.get ().canPrint ();
  	
  } /* hPLUS.canPrint */

  public void viewDocument (String documentName) {

  } /* hplus.hPLUS.viewDocument */

  /**
   * Final, so every subclass reports analysis power the same way: the user's level, 0 before a
   * login. The Account form offers its analysis to a power above 0.
   */
  public final int getAnalysisPower () {

    return Login.get () == null ? 0 : Login.get ().getUserLevel ();

  } /* hplus.hPLUS.getAnalysisPower */

  /**
   * Final, so subclasses cannot substitute their own transaction manager through this accessor.
   */
  public final TransactionManager getTransactionManager () {

    return transactionManager;

  } /* hplus.hPLUS.getTransactionManager */

  /**
   * Deprecated, so the compiler warns at each use.
   */
  @Deprecated
  public final Login getLogin () {

    return null;

  } /* hplus.hPLUS.getLogin */

  protected Account getAccount () {

    if (menu instanceof MainMenu)
      return ((MainMenu) menu).getAccount ();
    return null;

  } /* hPLUS.hPLUS.getAccount */

  /**
   * Remove from temp any file it creates that has not been deleted.
   */
  static void deleteLeftOvers () {

  } /* hplus.hPLUS.deleteLeftOvers */

	public static String getShortVersion () {

		return Version.hPLUS_VERSION ();

	} /* hplus.hPLUS.getShortVersion */

	protected void setAnalysisView (AccountAnalysisView analysisView) {
		
		this.analysisView = analysisView;
		attach (analysisView, analysisView.getTabName (), true);
	} /* hplus.hPLUS.setAnalysisView */

  public AccountStatement getOverdueRecord () {

    return null;

  } /* hPLUS.hPLUS.getOverdueRecord */

  public AccountStatement getExcessRecord () {

    return null;

  } /* hPLUS.hPLUS.getExcessRecord */

  /**
   * Final, so subclasses cannot change how execution for a table is fired.
   */
  public final boolean fireExecute (String table) {

    return false;
    
  } /* hplus.hPLUS.fireExecute */

  /**
   * Used by other windows.
   */
	protected void waitWhileBusy () {
		
	} /* hplus.hPLUS.waitWhileBusy */

	/**
	 * The open transaction view, or a new one.
	 */
	public TransactionView getTransactionView () {
		
		if (transactionView == null || transactionView.getParent () == null)
			transactionView = new TransactionView (getTransactionManager ());
		return transactionView;
		
  } /* hplus.hPLUS.getTransactionView */

	public AccountAnalysisView getAnalysisView () {
	
		return analysisView;
		
	} /* hplus.hPLUS.getAnalysisView */

	protected Menu getSubMenu () {

		return null;
		
  } /* hplus.hPLUS.getSubMenu */

  public boolean isNX () {
    
  	return false;
  	
  } /* hplus.hPLUS.isNX */

  /**
   * hLOGIC overrides this with a final version. The TransactionGenerator overload below is final
   * here already.
   */
  public void setTransactionGenerator () {

    setTransactionGenerator (new FormBasedTransaction ());

  } /* hplus.hPLUS.setTransactionGenerator */

  public final void setTransactionGenerator (TransactionGenerator generator) {

    transactionManager = new TransactionManager (generator);

  } /* hplus.hPLUS.setTransactionGenerator */

  /**
   * Shows the login screen and waits until a user has logged in.
   */
  protected Login createLogin () {

    final TextData user = new TextData (30);
    final PasswordData password = new PasswordData (30);
    final PressButton logIn = new PressButton ("Log in");
    final PasswordDisplay passwordDisplay = new PasswordDisplay (password, null);
    Form form = new Form ("Login") {
      public void pressed (Component item) {
        if (user.isEmpty ())
          message ("Enter your user name");
        else if (new Login (user.getText (), password.getText (), null) == Login.get ())
          abort ();
      }
      public void leave (Component item) {
        if (item == passwordDisplay.getContent ())
          pressed (logIn);
      }
    };
    DataDisplay userDisplay = new DataDisplay (user, "User");
    passwordDisplay.setLabel (new JLabel ("Password"));
    form.add (userDisplay);
    form.add (passwordDisplay);
    form.add (logIn);
    form.setFirstFocus (userDisplay.getContent ());
    attach (form, "Login");
    waitAtTab ("Login");
    return Login.get ();

  } /* hPLUS.hPLUS.createLogin */

  /**
   * The one report viewer of the client, in tab Reports.
   */
  public PDFViewer getReportViewer () {

    if (reportViewer == null)
      reportViewer = new PDFViewer (null, false, true);
    attach (reportViewer.getPanel (), "Reports");
    return reportViewer;

  } /* hplus.hPLUS.getReportViewer */

	/**
	 * Package-private static, so code anywhere in hplus can call it without an instance, as with
	 * deleteLeftOvers.
	 */
	static void deleteFiles (String tokenName) {

	} /* hplus.hPLUS.deleteFiles */

  /**
   * The Status tab's option.
   */
  public boolean showOldAccount () {

    return StatusTab.get ().showOldAccount ();

  } /* hplus.hPLUS.showOldAccount */

  /**
   * Deprecated like getLogin, so every caller draws a compiler warning.
   */
  @Deprecated
  public TransactionPrint getVoucherPrinter () {

    return TransactionPrint.get ();

  } /* hplus.hPLUS.getVoucherPrinter */

} /* hPLUS.hPLUS */
