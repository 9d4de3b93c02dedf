package hplus;

import comet.ShortName;

import java.util.Date;

public class Zone implements ShortName {

  /**
   * Private constructor, so instances can only be made inside this class, for example by create,
   * first or last.
   */
  private Zone () {

  } /* hplus.Zone.Zone */

  public String getName () {

    return null;

  } /* hplus.Zone.getName */

  public static Zone create (int country, int code) {

    return null;

  } /* hplus.Zone.create */

  static void reset () {

  } /* hplus.Zone.reset */

  /**
   * next and previous are instance methods, while first and last are static entry points.
   */
  public Zone next () {

    return null;

  } /* hplus.Zone.next */

  public static Zone last () {

    return null;

  } /* hplus.Zone.last */

  public static Zone first () {

    return null;

  } /* hplus.Zone.first */

  public Zone previous () {

    return null;

  } /* hplus.Zone.previous */

  public Country getCountry () {

    return null;

  } /* hplus.Zone.getCountry */

  public int getZone () {

    return 0;

  } /* hplus.Zone.getZone */

  public Date getLocalTime (Date utcTime) {

    return null;

  } /* hplus.Zone.getLocalTime */

  public String getShortName () {

    return null;

  } /* hplus.Zone.getShortName */

  public int getTimeOffset () {

    return 0;

  } /* hplus.Zone.getTimeOffset */

} /* hplus.Zone */
