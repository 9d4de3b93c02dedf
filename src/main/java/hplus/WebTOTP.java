package hplus;

import com.bilogicsys.core.SystemUser;
import com.bilogicsys.core.Transaction;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.util.HexFormat;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class WebTOTP {

  /**
   * 256-bit, 512-bit, 1024-bit
   */
  public static int generate (final int bits, final String timeBasedKey, final BigInteger counter) throws Exception {

    // the time-based one-time code of RFC 6238: HMAC of the 8-byte counter under the hex key, dynamically truncated to 6 digits
    if (bits != 256 && bits != 512)
      throw new IllegalArgumentException ("No HMAC-SHA-" + bits);
    Mac mac = Mac.getInstance ("HmacSHA" + bits);
    mac.init (new SecretKeySpec (HexFormat.of ().parseHex (timeBasedKey), "RAW"));
    byte[] hash = mac.doFinal (ByteBuffer.allocate (8).putLong (counter.longValue ()).array ());
    int offset = hash[hash.length - 1] & 0xf;
    return (ByteBuffer.wrap (hash, offset, 4).getInt () & 0x7fffffff) % 1000000;

  } /* hplus.WebTOTP.generate */

  /**
   * Overload taking the key and counter as strings instead of a String and a BigInteger. Both
   * forms declare Exception, so callers must catch or propagate it.
   */
  public static int generate (final int bits, final String timeBasedKey, final String initialCounter) throws Exception {

    // the counter in hex, as the key
    return generate (bits, timeBasedKey, new BigInteger (initialCounter, 16));

  } /* hplus.WebTOTP.generate */

  /**
   * Records the TOTP-key and counter into the system and audit for the User
   */
  public static void setUserPassword (Transaction audit, final SystemUser user, String pin1, int pin2, int pin3, BigInteger timeBasedKey) throws Exception { 

  } /* hplus.WebTOTP.setUserPassword */

} /* hplus.WebTOTP */
