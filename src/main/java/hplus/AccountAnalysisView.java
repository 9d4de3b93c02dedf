package hplus;

import comet.ColumnColorHandler;
import comet.ColumnMouseHandler;
import comet.KeyHandler;
import comet.Page;
import comet.PrintPage;
import comet.SingleTabForm;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.table.TableColumn;

/**
* This view is written separately from the Account Analysis one, as this new
* one is considerably simpler, while at the same time encapsulates all
* entity rules and analysis settings, hence is called "Simple Analysis".
*
* Initially an instance of this class is used to display the active analysis
* of a Simple Analysis entity Account Selector. From there the user can display
* more details, by navigating to other views.
*
*/

public class AccountAnalysisView extends SingleTabForm implements ColumnMouseHandler, KeyHandler, ColumnColorHandler, PrintPage {

 /**
  * Links to neighbouring views in a chain. Nothing here assigns them, so both stay null.
  */
 protected AccountAnalysisView nextView, previousView;
 /**
  * The constructor's analysis argument is not stored, and getAnalysis returns null regardless of
  * this field.
  */
 protected AccountAnalysis	 account;

/**
* Create a new analysis view for an account selector of an entity
*/
 public AccountAnalysisView(String title) { this(); }

/**
* Use this constructor when the user direcly wants to display some
* historical data for entities.
*
* @param account		the historical data for an entire entity
*/
 public AccountAnalysisView(AccountAnalysis account, String title) { this(); }

 /**
  * Both public constructors delegate here, so the title and analysis they receive are dropped.
  */
 private AccountAnalysisView() { }

 public void done() { }

 public void message(Object message) { }

/**
* Choose what parts of an account analysis report to print
*/
 public Page print(Page page, String header) { return null; }

/**
* Print Operation which will prompt for previous created accounts
*/
 public void print() { }

 /**
  * Returns null; callers that append to the returned page must handle null.
  */
 public Page print(Page page) { return null; }

/**
* Close all underlying views
*/
 protected void closeAll() { }

 public void abort() { }
/**
* Handles all action events emitting by the underlying components
*
* @see comet.ActionHandler
*/
 public void pressed(Component source) { }

 /**
  * Synchronized on this view, so a second thread calling refresh waits for the first.
  */
 public synchronized void refresh() { }

/**
* The actuall handler of specific field
*
* @param event
* @param column
* @param row
*/
 public void handleMouse(MouseEvent event, TableColumn column, int row) { }

 /**
  * Returning false reports every key event as unhandled.
  */
 public boolean handleKey(KeyEvent event) { return false; }

 /**
  * Typed as Object, so any argument compiles; it is not read.
  */
 public void setAccount(Object account) { }

 /**
  * Same as setAccount: the argument is not read and no view is added.
  */
 public void addAccount(Object account) { }

 public void refreshAll() { }

 public void setTextView(String report) { }

 public void setTextView(String report, int period) { }

 public void showSignature(AccountNumber account) { }

 protected void addView(AccountAnalysisView view) { }

 /**
  * Null even when the view was built with an AccountAnalysis.
  */
 public AccountAnalysis getAnalysis() { return null; }

/**
* Activate/deactivate split balance view.
* @param set
*/
 public void splitBalances(boolean set) { }

// setMillionsView
// @param set		if this view should be set to millions
 public void setMillionsView(boolean set) { }

 /**
  * The account is not read, so no statement is shown.
  */
 public void showStatement(AccountNumber acc) { }

// setTurnoverPeriod
// Sets the turnover period. If the turnover period should be equal to the
// main view period then call setTurnoverPeriod(-1).
// @param period			the turnover period in months (or -1 for reseting)
 public void setTurnoverPeriod(int period) { }

// setAverageBalancePeriod
// Sets the average balance period. If the turnover period should be equal to the
// main view period then call setAverageBalancePeriod(-1).
// @param period			the period in months (or -1 for reseting)
 public void setAverageBalancePeriod(int period) { }

// getEmulatingCurrency
// @return		the currency used to emulate the FC balance
 public int getEmulatingCurrency() { return 0; }

// Color handler passes only the column, the row and whether the row is selected.
 public Color getForeground(TableColumn column, int row, boolean isSelected) { return null; }
 /**
  * Both colour callbacks return null for every cell, selected or not.
  */
 public Color getBackground(TableColumn column, int row, boolean isSelected) { return null; }
}
