package hplus;

import comet.PackageVersion;

public class Version implements PackageVersion {

  public Version () {

  } /* hplus.Version.Version */

  /**
   * The version as a number that grows with hPLUS_VERSION: 1.0.0 gives 10000, 1.0.1 10001.
   */
  public int version () {

    String[] parts = hPLUS_VERSION ().split ("\\.");
    return Integer.parseInt (parts[0]) * 10000 + Integer.parseInt (parts[1]) * 100 + Integer.parseInt (parts[2]);
    
  } /* hplus.Version.version */

  /**
   * Static, so the version text is available without creating an instance.
   */
  public static String hPLUS_VERSION () {

    return "1.0.0";

  } /* hplus.Version.hPLUS_VERSION */

} /* hplus.Version */
