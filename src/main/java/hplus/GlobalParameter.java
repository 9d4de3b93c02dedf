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
 * The forms without an SQL read on the default server; a length cuts a longer value.
 */
public static String get(final String HPL_GP, final String HPL_GP_VALUE, final int HPL_GP_LENGTH) {
	try (SQL sql = new SQL()) { return get(HPL_GP, HPL_GP_VALUE, HPL_GP_LENGTH, sql); }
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
	String value = get(HPL_GP, HPL_GP_VALUE, HPL_GP_SQL);
	return value == null || value.length() <= HPL_GP_LENGTH ? value : value.substring(0, HPL_GP_LENGTH);
}

public static String get(final String HPL_GP, final String HPL_GP_VALUE) {
	try (SQL sql = new SQL()) { return get(HPL_GP, HPL_GP_VALUE, sql); }
	}

public static String get(final String c) {
	return get(c, null);
	}

/**
 * The SWIFT code of the country of the parameter country.
 */
public static String getSWIFTCode (){
	return getSWIFTCode(Integer.parseInt(get("country", "0")));
	}

/**
 * The country's swift_code; null for a country that the table does not hold.
 */
public static String getSWIFTCode(final int ofCountry){
	Country country = Country.create(ofCountry);
	return country == null ? null : country.getSWIFTCode();
	}

}
