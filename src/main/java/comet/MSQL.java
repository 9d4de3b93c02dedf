package comet;

import java.sql.SQLException;

public class MSQL extends AbstractSQL
{

public MSQL()
{
}

public MSQL(String driver)
{
	this();
}

protected boolean connect()
{
	return false;
}


protected void closing()
{
}

/**
 * Declared to throw SQLException, so an implementation may pass the exception it is handed back to
 * the caller.
 */
protected void handleException(SQLException e) throws SQLException
{
}


} // MSQL
