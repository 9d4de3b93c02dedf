package hplus;

import comet.SQL;

import java.util.Scanner;

/**
* Command driven SQL.
*/
public class InteractiveSQL {

/**
* Start up this parser.
* Arguments: [SERVER] [USER] [PASSWORD]. Reads statements from standard input, each ended by a
* line go, until the end of input or a line quit.
 */
public static void main (String args[]) {
	SQL.setDefaultServer(args);
	SQL sql = new SQL();
	sql.setMessageHandler((message, error) -> System.out.println(message));
	Scanner in = new Scanner(System.in);
	StringBuilder statement = new StringBuilder();
	while (in.hasNextLine()) {
		String line = in.nextLine();
		if (line.trim().equalsIgnoreCase("quit"))
			break;
		if (!line.trim().equalsIgnoreCase("go")) {
			statement.append(line).append('\n');
			continue;
		}
		if (sql.execute(statement.toString().trim())) {
			if (sql.getResult() == null)
				System.out.println("(" + sql.getRowCount() + " rows affected)");
			else {
				StringBuilder titles = new StringBuilder();
				for (int column = 1; column <= sql.getColumnCount(); column++)
					titles.append(column > 1 ? "\t" : "").append(sql.getColumnTitle(column));
				System.out.println(titles);
				while (sql.next()) {
					StringBuilder row = new StringBuilder();
					for (int column = 1; column <= sql.getColumnCount(); column++)
						row.append(column > 1 ? "\t" : "").append(sql.getFormattedColumn(column));
					System.out.println(row);
				}
				System.out.println("(" + sql.getRowCount() + " rows)");
			}
		}
		statement.setLength(0);
	}
	sql.close();
	}

}
