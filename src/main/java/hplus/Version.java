package hplus;

import comet.PackageVersion;

public class Version implements PackageVersion {

  public Version () {

  } /* hplus.Version.Version */

  public int version () {

    return 0;
    
  } /* hplus.Version.version */

  /**
   * Static, so the version text is available without creating an instance.
   */
  public static String hPLUS_VERSION () {

    return "1.0.0";

  } /* hplus.Version.hPLUS_VERSION */

} /* hplus.Version */
