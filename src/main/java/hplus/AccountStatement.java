package hplus;

import comet.ColumnColorHandler;
import comet.ColumnMouseHandler;
import comet.KeyHandler;
import comet.Table;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.table.TableColumn;

/**
 * <p>Title: List Processor Plus Account System</p>
 * <p>Description: outputs or views account statements </p>
 * 
 */
// ===================================================================================================
public class AccountStatement extends Table
                              implements Runnable, ColumnColorHandler, ColumnMouseHandler, KeyHandler{

	public AccountStatement() {
	}

	public AccountStatement(String cs) {
	}

	/**
	 * Required by Runnable, so a statement can be produced on a thread other than the caller's.
	 */
	public void run() {
	}

	public void pressed(Component obj) {
	}

	public void handleMouse(MouseEvent obj, TableColumn col, int column) {
	}

  /**
   * @param e KeyEvent
   * @return boolean
   */
	public boolean handleKey(KeyEvent e) {
		return false;
	}

	public void setAccount(AccountNumber account) {
	}

	/**
	 * These protected overloads are reachable only from the package and subclasses;
	 * setAccount(AccountNumber) is the public entry.
	 */
	protected void setAccount(AccountNumber account,AccountNumber account2,int days) {
	}

	protected void setAccount(AccountNumber account, String when, double forward, AccountNumber target,int date) {
	}

	public Color getForeground(TableColumn col, int column, boolean reset) {
		return null;
	}

	public Color getBackground(TableColumn col, int column, boolean reset) {
		return null;
	}

} // AccountStatement
