package hplus;

import com.bilogicsys.core.SystemUser;
import com.bilogicsys.core.Transaction;

import java.math.BigInteger;

public class WebTOTP {

  /**
   * 256-bit, 512-bit, 1024-bit
   */
  public static int generate (final int bits, final String pin1, final BigInteger pin2) throws Exception {

    return 0;

  } /* hplus.WebTOTP.generate */

  /**
   * Overload taking the key and counter as strings instead of a String and a BigInteger. Both
   * forms declare Exception, so callers must catch or propagate it.
   */
  public static int generate (final int bits, final String timeBasedKey, final String initialCounter) throws Exception {

    return 0;

  } /* hplus.WebTOTP.generate */

  /**
   * Records the TOTP-key and counter into the system and audit for the User
   */
  public static void setUserPassword (Transaction audit, final SystemUser user, String pin1, int pin2, int pin3, BigInteger timeBasedKey) throws Exception { 

  } /* hplus.WebTOTP.setUserPassword */

} /* hplus.WebTOTP */
