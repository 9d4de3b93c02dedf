/*
 * Shows an account's postings as a table with a running balance. setAccount stores the account and
 * calls run at once, which clears the table, sets the heading to the formatted IBAN and name, and
 * reads the account's rows from the posting table through AccountNumber.prepare. The color handler
 * marks negative balances red and shades alternate rows. Print opens PrintAccountStatement for the
 * same account.
 */
package hplus;

import comet.Application;
import comet.ColumnColorHandler;
import comet.ColumnMouseHandler;
import comet.KeyHandler;
import comet.PressButton;
import comet.Table;
import comet.TableData;
import comet.VectorColumn;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JLabel;
import javax.swing.table.TableColumn;

/**
 * <p>Title: List Processor Plus Account System</p>
 * <p>Description: outputs or views account statements </p>
 * 
 */
// ===================================================================================================
public class AccountStatement extends Table
                              implements Runnable, ColumnColorHandler, ColumnMouseHandler, KeyHandler{

	private final JLabel heading = new JLabel(" ");
	private final PressButton print = new PressButton("Print");
	private AccountNumber account;

	/**
	 * A row a posting: date, reference, description, debit, credit and the balance after it.
	 */
	public AccountStatement() {
		super(new TableData());
		// The column order must match the values array in run and the balance index 5 that
		// getForeground reads.
		for (String title : new String[] {"Date", "Reference", "Description", "Debit", "Credit", "Balance"})
			getTableData().addColumn(new VectorColumn(title));
		add(heading, 0);
		addButton(print);
		setColumnColorHandler(this);
	}

	public AccountStatement(String cs) {
	}

	public void run() {
		// Clearing first keeps the row index i in step with addRow, and a repeated run does not
		// append a second copy.
		getTableData().zap();
		// An account must have been set through setAccount before run.
		heading.setText(account.getFormattedIBAN() + "  " + account.getAccountDescription());
		// Postings are sorted by date and reference, so the running balance follows them in that
		// order.
		try (PreparedStatement read = account.prepare("select posting_date, reference, description, amount from posting where "
				+ account.getCondition() + " order by posting_date, reference")) {
			ResultSet row = read.executeQuery();
			// The balance starts at 0 and sums every posting of the account: amounts 100 and -30
			// show balances 100.00 and 70.00.
			double balance = 0;
			for (int i = 0; row.next(); i++) {
				double amount = row.getDouble(4);
				balance += amount;
				getTableData().addRow();
				// A negative amount shows as a positive figure under Debit, a positive one under
				// Credit, and 0 under neither.
				Object[] values = {row.getDate(1).toString(), row.getString(2), row.getString(3),
						amount < 0 ? String.format("%,.2f", -amount) : "", amount > 0 ? String.format("%,.2f", amount) : "", String.format("%,.2f", balance)};
				for (int column = 0; column < values.length; column++)
					getTableData().setValueAt(values[column], i, column);
			}
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	public void pressed(Component obj) {
		if (obj == print)
			Application.attach(new PrintAccountStatement(account), "Print statement");
	}

	public void handleMouse(MouseEvent event, TableColumn column, int row) {
	}

  /**
   * @param e KeyEvent
   * @return boolean
   */
	public boolean handleKey(KeyEvent e) {
		return false;
	}

	public void setAccount(AccountNumber account) {
		this.account = account;
		run();
	}

	protected void setAccount(AccountNumber account,AccountNumber account2,int days) {
	}

	protected void setAccount(AccountNumber account, String when, double forward, AccountNumber target,int date) {
	}

	/**
	 * Red for a row whose balance is below zero.
	 */
	public Color getForeground(TableColumn column, int row, boolean isSelected) {
		// The balance is formatted text, so a leading minus sign marks it as negative; selected
		// rows keep the default colour.
		if (!isSelected && String.valueOf(getTableData().getValueAt(row, 5)).startsWith("-"))
			return Color.RED;
		return null;
	}

	/**
	 * Every other row shaded.
	 */
	public Color getBackground(TableColumn column, int row, boolean isSelected) {
		if (!isSelected && row % 2 == 1)
			return new Color(235, 240, 250);
		return null;
	}

} // AccountStatement
