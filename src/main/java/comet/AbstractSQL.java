/*
 * Runs SQL over a JDBC connection that a subclass opens in connect and releases in closing, then
 * walks the result row by row through next, which counts the rows. Every SQLException goes through
 * fail to the subclass's handleException; one that it rethrows goes to a message handler, which is
 * the instance's own, else the class-wide default, else standard error. The column readers,
 * getTableColumns and the HTML table all work on the one current result, and the last two read
 * rows through next, so they move the same cursor forward. The PDF and Excel generators are handed
 * this object to read from. The readers need a result from execute first.
 */
package comet;

import com.itextpdf.text.PageSize;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPTable;

import java.io.InputStream;
import java.io.OutputStream;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;

abstract public class AbstractSQL implements java.io.Closeable{
public static int RUNNING = 0;
public static int SOQ = 0;
public static int EOQ = 0;
protected boolean background;
/**
 * execute resets it to 0 before each run.
 */
protected int error;

protected SQLRunner runner;
protected java.sql.Statement statement;
/**
 * After a query, the number of rows that next has read so far; after an update, the update count
 * that execute stores.
 */
protected long rowCount;
protected java.sql.Connection connection;
/**
 * null after an update or after a failed execute, and next then returns false.
 */
protected ResultSet result;
protected MessageHandler messageHandler;
private String sql;
/**
 * Used by every instance that has no handler of its own; Application's initGUI sets the window
 * here.
 */
protected static MessageHandler defaultMessageHandler;
public static boolean debug;
public AbstractSQL() {
}
public AbstractSQL(String statement) {
}
public boolean test() {
	return false; 
}
/**
 * false when there is no result, at its end, or on an error passed to fail; each true adds one to
 * rowCount.
 */
public boolean next() {
	try {
		if (result == null || !result.next())
			return false;
		rowCount++;
		return true;
	} catch (SQLException e) {
		return fail(e);
	}
}
/**
 * Falls back to standard error when neither this instance nor the class has a handler.
 */
protected void message(Object s, boolean error) {
	MessageHandler handler = getMessageHandler();
	if (handler == null)
		System.err.println(s);
	else
		handler.message(s, error);
}
protected void message(Object s) {
	message(s, false);
}
/**
 * Connects on first use; a failed connect returns false, and any message is left to connect.
 * error, rowCount and result are reset before the run, so a failure leaves no stale rows behind.
 */
public boolean execute(String sql) {
	if (connection == null && !connect())
		return false;
	try {
		error = 0;
		rowCount = 0;
		result = null;
		statement = connection.createStatement();
		// true means the statement gave a result set; otherwise its update count becomes rowCount,
		// e.g. an UPDATE that touches 3 rows gives getRowCount 3 and next false.
		if (statement.execute(sql))
			result = statement.getResultSet();
		else
			rowCount = statement.getUpdateCount();
		return true;
	} catch (SQLException e) {
		return fail(e);
	}
}
/**
 * Hands the exception to handleException; a rethrown one goes to the message handler. Returns false.
 */
protected boolean fail(SQLException exception) {
	try {
		handleException(exception);
	} catch (SQLException e) {
		message(e.getMessage(), true);
	}
	return false;
}
/**
 * Runs the text that setSQL stored.
 */
public boolean execute() {
	return execute(sql);
}
protected abstract boolean connect();
public int getState() {
	return 0;  
}
public void cancel() {
}
public void close() {
	closing();
}
/**
 * null when the connection cannot be made or the driver rejects the text; this object keeps no
 * reference to the statement it returns.
 */
public PreparedStatement prepare(String sql) {
	if (connection == null && !connect())
		return null;
	try {
		return connection.prepareStatement(sql);
	} catch (SQLException e) {
		fail(e);
		return null;
	}
}
public long skip() {
	return 0;
}
public long skip(long skip) {
	return 0; 
}
protected abstract void closing();
public void setError(int errorCode) {
}
public boolean process(String sql) {
	return false;
}
public boolean process() {
	return false;
}
public boolean isNumeric(int columnIndex) {
	return false;
}
public ResultSet getResult() {
	return result;
}
public long getRowCount() {
	return rowCount;
}
public boolean getAutoNext() {
	return false; 
}
public void setAutoNext(boolean autoNext) {
}
public boolean eoq() {
	return false; 
}
/**
 * Read from the current result's metadata; 0 after an SQL error.
 */
public int getColumnCount() {
	try {
		return result.getMetaData().getColumnCount();
	} catch (SQLException e) {
		fail(e);
		return 0;
	}
}
public String getColumnTitle(int columnIndex) {
	try {
		return result.getMetaData().getColumnLabel(columnIndex);
	} catch (SQLException e) {
		fail(e);
		return null;
	}
}
/**
 * Columns count from 1 as in JDBC; SQL NULL stays null, and trimming applies only to a value that
 * is not null.
 */
public String getColumn(int columnIndex, boolean trim) {
	try {
		String value = result.getString(columnIndex);
		return trim && value != null ? value.trim() : value;
	} catch (SQLException e) {
		fail(e);
		return null;
	}
}
public String getColumn(int columnIndex) {
	return getColumn(columnIndex, true);
}
public void setMessageHandler(MessageHandler delegate) {
	messageHandler = delegate;
}
/**
 * The instance's handler wins over the class-wide default.
 */
public MessageHandler getMessageHandler() {
	return messageHandler != null ? messageHandler : defaultMessageHandler;
}
public String getSQL() {
	return sql;
}
public ResultSetMetaData getMetaData()  {
	try {
		return result.getMetaData();
	} catch (SQLException e) {
		fail(e);
		return null;
	}
}
public int getError() {
	return error;
}
public void setSQL(String sql) {
	this.sql = sql;
}
public SQLRunner send() {
	return send(null);
}
/**
 * Each call replaces runner with a new SQLRunner, so the field holds only the latest one.
 */
public SQLRunner send(SQLListener listener) {
	runner = new SQLRunner();
	runner.execute(this, listener);
	return runner;
}
protected abstract void handleException(SQLException exception) throws SQLException;
public String getFormattedColumnTitle(int column, boolean trim) {
	return null;  
}
public String getFormattedColumnTitle(int column) {
	return null;
}
public String getFormattedColumn(int column) {
	return getFormattedColumn(column, true);
}
/**
 * SQL NULL shows as the text NULL, which the HTML grouping then compares like any other value.
 */
public String getFormattedColumn(int column, boolean trim) {
	String value = getColumn(column, trim);
	return value == null ? "NULL" : value;
}
public DataColumn[] getTableColumns(int count, DataColumn[] gridFields) {
	// the first count columns of the result (all when 0), the given ones where gridFields has them, holding the rows
	DataColumn[] columns = new DataColumn[count > 0 ? count : gridFields != null ? gridFields.length : getColumnCount()];
	// A non-null gridFields entry is used at its position; the other positions get
	// getTableColumn(column + 1), because JDBC columns start at 1. E.g. count 0 and gridFields of
	// length 2 whose second entry is null give the caller's first column and a second one built
	// from metadata.
	for (int column = 0; column < columns.length; column++)
		columns[column] = gridFields != null && column < gridFields.length && gridFields[column] != null ? gridFields[column] : getTableColumn(column + 1);
	try {
		// Drains the result: each row appends one converted value to every column at that column's
		// current row count, so all columns grow together.
		while (next())
			for (int column = 0; column < columns.length; column++)
				columns[column].insertValueAt(columns[column].convertValue(result.getObject(column + 1)), columns[column].getRowCount());
	} catch (SQLException e) {
		fail(e);
	}
	return columns;
}
public DataColumn[] getTableColumns() {
	return getTableColumns(0, null);
}
public DataColumn[] getTableColumns(DataColumn[] gridFields) {
	return getTableColumns(0, gridFields);
}
public DataColumn[] getTableColumns(int count) {
	return getTableColumns(count, null);
}
public DataColumn getTableColumn(int index) {
	// the column of the index-th result column, by its SQL type: a number's scale is its decimals
	try {
		ResultSetMetaData meta = result.getMetaData();
		String title = meta.getColumnLabel(index);
		switch (meta.getColumnType(index)) {
		case java.sql.Types.DATE:
		case java.sql.Types.TIMESTAMP:
			return new DateColumn(new DateData(), new DateData(), title);
		case java.sql.Types.TINYINT: case java.sql.Types.SMALLINT: case java.sql.Types.INTEGER: case java.sql.Types.BIGINT:
		case java.sql.Types.DECIMAL: case java.sql.Types.NUMERIC: case java.sql.Types.REAL: case java.sql.Types.FLOAT: case java.sql.Types.DOUBLE:
			// The width is the smaller of precision and display size; e.g. DECIMAL(10,2) with
			// display size 12 gives length 10 and 2 decimals, and a negative scale counts as 0.
			int length = Math.min(meta.getPrecision(index), meta.getColumnDisplaySize(index));
			return new NumericColumn(length, Math.max(0, meta.getScale(index)), true, title);
		default:
			// A display size of 0 or less still gives a text column 1 wide.
			return new TextColumn(Math.max(1, meta.getColumnDisplaySize(index)), title);
		}
	} catch (SQLException e) {
		fail(e);
	}
	// Reached only after an SQL error.
	return null;
}
public String getHTMLTable(String heading, String link) {
	return getHTMLTable(heading, link, false);
}
public String getHTMLTable() {
	return null;
}
public String getHTMLTable(String heading, String link, boolean groupRows) {
	// The caption, the titles row, and then every remaining row of the result, each escaped
	// through html.
	StringBuilder html = new StringBuilder("<table border=\"1\">\n");
	if (heading != null)
		html.append("<caption>").append(html(heading)).append("</caption>\n");
	html.append(getHTMLTableRowTitle(heading, link));
	// previous carries the prior row's first column, so that groupRows can blank repeats; e.g.
	// first columns A, A, B show as A, blank, B.
	for (String previous = null, first; next(); previous = first) {
		first = getFormattedColumn(1);
		String row = getHTMLTableRow(heading, link);
		// grouped rows show a first column only where it changes
		html.append(groupRows && first.equals(previous) ? row.replaceFirst("<td>.*?</td>", "<td></td>") : row);
	}
	return html.append("</table>\n").toString();
}

/**
 * The column titles as an HTML table row. The heading is the table's caption (getHTMLTable).
 */
public String getHTMLTableRowTitle(String heading, String link) {
	StringBuilder html = new StringBuilder("<tr>");
	// Titles come from the column labels and are escaped before they are written.
	for (int column = 1; column <= getColumnCount(); column++)
		html.append("<th>").append(html(getColumnTitle(column))).append("</th>");
	return html.append("</tr>\n").toString();
}
public String getHTMLTableRowTitle() {
	return null;
}
/**
 * The current row as an HTML table row; with a link, the first column links to link + its value.
 */
public String getHTMLTableRow(String heading, String link) {
	StringBuilder html = new StringBuilder("<tr>");
	for (int column = 1; column <= getColumnCount(); column++) {
		String value = html(getFormattedColumn(column));
		// With a link, the escaped value is appended to link to make the href, e.g. link ?id= and
		// value 42 give <a href="?id=42">42</a>.
		html.append("<td>").append(column == 1 && link != null ? "<a href=\"" + link + value + "\">" + value + "</a>" : value).append("</td>");
	}
	return html.append("</tr>\n").toString();
}
/**
 * & is replaced first, so the & of the entities added after it is not escaped a second time.
 */
private static String html(String text) {
	return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
}
public String getHTMLTableRow() {
	return null;
}
/**
 * Writes to the named file; the stream overloads write to a stream instead, and only they can take
 * a footer.
 */
public void generatePDF(String title, boolean headers, String file) {
	new PDFGenerator(this, title, headers, file, null, null).execute();
}
public void generatePDF(String title, boolean headers, java.io.OutputStream os) {
	generatePDF(title, headers, os, null);
}
public void generatePDF(String title, boolean headers, java.io.OutputStream os, String footer) {
	new PDFGenerator(this, title, headers, null, os, footer).execute();
}
public void generatePDF(String headers) {
}
public void generatePDF(String headers, String footer) {
}
public void generatePDF(String headers, java.io.OutputStream os) {
}
public void generatePDF(String headers, boolean footer) {
}
public boolean isReady() {
	return false;
}
public static void setDefaultMessageHandler(MessageHandler delegate) {
	defaultMessageHandler = delegate;
}
public static MessageHandler getDefaultMessageHandler() {
	return defaultMessageHandler;
}
public void addSQL(String sql) {
}
public void sendCancel() {
}
public Statement getStatement() {
	return null;
}
public void generateExcel(java.io.OutputStream stream, boolean header) {
}
public void generateExcel(java.io.InputStream ins, String file) {
}
public void generateExcel(java.io.InputStream ins, java.io.OutputStream os) {
}
public void generateExcel(String headers, boolean header) {
}
public void generateExcel(java.io.InputStream ins, java.io.OutputStream os, boolean header) {
}
public void generateExcel(String headers, boolean header, int row, int startColumn, int columnCount) {
}
public void generateExcel() {
}
public void generateExcel(java.io.InputStream ins) {
}
public void generateExcel(java.io.OutputStream stream) {
}
public void generateExcel(String headers) {
}
public void generateExcel(String headers, boolean header, int row, int startColumn) {
}
public void generateExcel(java.io.InputStream ins, java.io.OutputStream os, boolean header, int row, int startColumn) {
	generateExcel(ins, os, header, row, startColumn, 0);
}
public void generateExcel(java.io.InputStream ins, String file, boolean header, int row, int startColumn) {
	generateExcel(ins, file, header, row, startColumn, 0);
}
public void generateExcel(java.io.OutputStream stream, boolean header, int row, int startColumn, int columnCount) {
	generateExcel(null, stream, header, row, startColumn, columnCount);
}
/**
 * columnCount 0 means every column of the result; the overloads without it pass 0.
 */
public void generateExcel(java.io.InputStream ins, java.io.OutputStream os, boolean header, int row, int startColumn, int columnCount) {
	new ExcelGenerator(this, ins, null, os, header, row, startColumn, columnCount).execute();
}
public void generateExcel(java.io.InputStream ins, String file, boolean header, int row, int startColumn, int columnCount) {
	new ExcelGenerator(this, ins, file, null, header, row, startColumn, columnCount).execute();
}
public void generateExcel(java.io.InputStream ins, String file, boolean header) {
}
public void generateExcel(java.io.OutputStream stream, boolean header, int row) {
}

public void generateExcel(String headers, boolean header, int row) {
}
public void generateExcel(java.io.OutputStream stream, boolean header, int row, int startColumn) {
	generateExcel(stream, header, row, startColumn, 0);
}
public void generateExcel(java.io.InputStream ins, String file, boolean header, int row) {
}
public void generateExcel(java.io.InputStream ins, java.io.OutputStream os, boolean header, int row) {
}
protected void setCursor(boolean startup) {
}

class SQLCancel implements Runnable {
	protected SQLCancel(AbstractSQL caller,AbstractSQL sql) {
	}
	private SQLCancel() {
	}
	public void run() {
	}

}
/**
 * A PDF of the result: the title centred, then the table that createTable builds, on landscape A4
 * when the result has more than 6 columns.
 */
class PDFGenerator extends PDF {
	protected AbstractSQL sql;
	protected boolean headings;
	protected PDFGenerator(AbstractSQL sql, String headers, boolean headings, String file, java.io.OutputStream output, String footer) {
		super(file, output, false);
		this.sql = sql;
		title = headers;
		this.headings = headings;
		// The footer text goes in a borderless table of one column.
		if (footer != null) {
			this.footer = new PdfPTable(1);
			this.footer.getDefaultCell().setBorder(Rectangle.NO_BORDER);
			this.footer.addCell(footer);
		}
	}
	private PDFGenerator() {
	}
	public String getTitle() {
		return (String) title;
	}
	public Rectangle getPageSize() {
		return sql.getColumnCount() > 6 ? PageSize.A4.rotate() : super.getPageSize();
	}
	public void generateContent() throws Exception {
		if (title != null)
			addCentered(createTitleText(getTitle()));
		PdfPTable table = createTable(sql, true, 0, true);
		table.setSpacingBefore(10);
		// Without headings, the table's first row is deleted and no rows repeat as headers on
		// later pages.
		if (!headings) {
			table.setHeaderRows(0);
			table.deleteRow(0);
		}
		add(table);
	}
}
class ExcelGenerator extends Excel {
	protected AbstractSQL sql;
	protected boolean headings;
	protected int row, startColumn, columnCount;
	protected ExcelGenerator(AbstractSQL sql, InputStream ins, String file, OutputStream output, boolean headings, int row, int startColumn, int columnCount) {
		super(ins, file, output);
		this.sql = sql;
		this.headings = headings;
		this.row = row;
		this.startColumn = startColumn;
		this.columnCount = columnCount;
	}
	private ExcelGenerator() {
	}


	/**
	 * Writes the column titles (when asked) and the rows from the cell at row, startColumn on, of
	 * columnCount columns (all when 0).
	 */
	public void generateContent() throws Exception {
		// E.g. columnCount 3 on a result of 5 columns writes 3; columnCount 9 writes 5.
		int columns = columnCount > 0 ? Math.min(columnCount, sql.getColumnCount()) : sql.getColumnCount();
		goToCell(row, startColumn);
		for (int column = 1; headings && column <= columns; column++)
			getNextCell().setCellValue(sql.getColumnTitle(column));
		// The data rows begin one row below the titles when titles are written.
		if (headings)
			getNextRow();
		addCells(sql, false, startColumn, columns);
	}
}

}
