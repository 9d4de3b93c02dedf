package comet;

import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * An AbstractSQL over the JDBC driver that its URL names (user and password in the URL where the
 * database needs them).
 */
public class MSQL extends AbstractSQL
{
private String url;

public MSQL()
{
}

public MSQL(String driver)
{
	this();
	url = driver;
}

protected boolean connect()
{
	try {
		connection = DriverManager.getConnection(url);
		return true;
	} catch (SQLException e) {
		return fail(e);
	}
}


protected void closing()
{
	try {
		if (connection != null)
			connection.close();
	} catch (SQLException e) {
		fail(e);
	}
	connection = null;
}

/**
 * Declared to throw SQLException, so an implementation may pass the exception it is handed back to
 * the caller.
 */
protected void handleException(SQLException e) throws SQLException
{
	error = e.getErrorCode();
	message(e.getMessage(), true);
}


} // MSQL
