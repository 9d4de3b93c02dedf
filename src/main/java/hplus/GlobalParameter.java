package hplus;

import comet.SQL;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
* Resolution of global parameters.
*/
public final class GlobalParameter {
/**
 * Every overload returns null, whatever the key, value, length or SQL passed.
 */
public static String get(final String HPL_GP, final String HPL_GP_VALUE, final int HPL_GP_LENGTH) {
	return null;
}

/**
 * The value of the parameter of this name in table global_parameter, else the value given.
 */
public static String get(final String HPL_GP, final String HPL_GP_VALUE, final SQL HPL_GP_SQL) {
	try (PreparedStatement read = HPL_GP_SQL.prepare("select parameter_value from global_parameter where name = ?")) {
		read.setString(1, HPL_GP);
		ResultSet row = read.executeQuery();
		return row.next() ? row.getString(1) : HPL_GP_VALUE;
	} catch (SQLException e) {
		return HPL_GP_VALUE;
	}
	}

public static String get(final String HPL_GP, final String HPL_GP_VALUE, final int HPL_GP_LENGTH, final SQL HPL_GP_SQL) {
return null;
}

public static String get(final String HPL_GP, final String HPL_GP_VALUE) {
	return null;
	}

public static String get(final String c) {
	return null;
	}

public static String getSWIFTCode (){
	return null;
	}

/**
 * The country overload ignores its argument and also returns null.
 */
public static String getSWIFTCode(final int ofCountry){
	return null;
	}

}
