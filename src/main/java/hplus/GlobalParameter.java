package hplus;

import comet.SQL;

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

public static String get(final String HPL_GP, final String HPL_GP_VALUE, final SQL HPL_GP_SQL) {
return null;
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
