package hplus;

import comet.MessageHandler;
import comet.SQL;

/**
 * manuall or automatically change the status of maker checker records
 */
// ===================================================================================================
public class Authorize {
	private SQL sql;
	private MessageHandler handler = (message, error) -> comet.Application.message(message);
	/** The transactions row of a condition: its reference, country-zone-branch-number. */
	private static final String REFERENCE = " where country || '-' || zone || '-' || branch || '-' || reference = ?";

	/** On the SQL of the user who authorizes. */
	public Authorize(SQL sql) {
		this.sql = sql;
	}

	/**
	 * Private, so every Authorize works on the SQL object given to the public constructor.
	 */
	private Authorize() {
	}

	public boolean delete(int table, String condition, String value) {
		// the waiting transaction of the reference (condition) marked deleted, for the reason value
		return update("update transactions set state = 'D', reason = ? where state = 'W' and" + REFERENCE.substring(6), value, condition);
	}

	public boolean override() {
		return false;
	}

	public void setMessageHandler(MessageHandler target) {
		handler = target;
	}

	public boolean authorize(int table, String condition) {
		// the waiting transaction of the reference (condition) confirmed, and its posting written
		return update("insert into posting (country, zone, branch, subhead, currency, account, reference, posting_date, description, amount) select t.account_country, t.account_zone,"
			+ " t.account_branch, t.subhead, t.currency, t.account, ?, current_date, t.description, o.sign * t.fc_amount from transactions t join transaction_option o on o.code = t.option_code"
			+ " where t.state = 'W' and t.country || '-' || t.zone || '-' || t.branch || '-' || t.reference = ?", condition, condition)
			&& update("update transactions set state = 'C'" + REFERENCE, condition);
	}

	public boolean canOverride() {
		// the user has the right and is not the maker
		if (sql.getUser().equalsIgnoreCase(Login.get().getUserName())) {
			handler.message("The maker cannot authorize the transaction", false);
			return false;
		}
		try (java.sql.PreparedStatement read = sql.prepare("select options from users where upper(name) = upper(?)")) {
			read.setString(1, sql.getUser());
			java.sql.ResultSet row = read.executeQuery();
			String options = row.next() ? row.getString(1) : "";
			if (options.equals("*") || java.util.Arrays.asList(options.split(",")).contains("Authorize"))
				return true;
		} catch (java.sql.SQLException e) {
			handler.message(e.getMessage(), false);
			return false;
		}
		handler.message(sql.getUser() + " has no right to authorize", false);
		return false;
	}

	public boolean isAutoOverride() {
		// the maker may confirm a high-risk transaction at once
		return Login.get().canAuthorizeHighRiskTransactions();
	}

	private boolean update(String statement, Object... values) {
		try (java.sql.PreparedStatement update = sql.prepare(statement)) {
			for (int i = 0; i < values.length; i++)
				update.setObject(i + 1, values[i]);
			if (update.executeUpdate() > 0)
				return true;
			handler.message("Transaction " + values[values.length - 1] + " does not wait for authorization", false);
		} catch (java.sql.SQLException e) {
			handler.message(e.getMessage(), false);
		}
		return false;
	}
} //Authorize
