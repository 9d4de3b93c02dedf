/*
 * Zones read from table zone by country and zone number. create reads one row, and first, next and
 * after walk the table in country-then-zone order, each step opening its own connection and then
 * re-reading the row found through create. Fields are filled only by create.
 */
package hplus;

import comet.SQL;
import comet.ShortName;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

public class Zone implements ShortName {

  private int country, zone;
  private String name, shortName;

  private Zone () {

  } /* hplus.Zone.Zone */

  public String getName () {

    return name;

  } /* hplus.Zone.getName */

  /**
   * The zone of the table zone; null when there is none.
   */
  public static Zone create (int country, int code) {

    try (SQL sql = new SQL (); PreparedStatement read = sql.prepare ("select name, short_name from zone where country = ? and zone = ?")) {
      read.setInt (1, country);
      read.setInt (2, code);
      ResultSet row = read.executeQuery ();
      // No such row gives null rather than an exception.
      if (!row.next ())
        return null;
      Zone zone = new Zone ();
      zone.country = country;
      zone.zone = code;
      zone.name = row.getString (1);
      zone.shortName = row.getString (2);
      return zone;
    } catch (SQLException e) {
      // Database errors become unchecked, so callers declare no SQLException.
      throw new IllegalStateException (e);
    }

  } /* hplus.Zone.create */

  /** The zone after these numbers, by country and zone; null after the last. */
  private static Zone after (int country, int code) {

    // Row comparison orders by country, then zone: after (1, 9) with only (1, 9) and (2, 1) left
    // gives (2, 1).
    try (SQL sql = new SQL (); PreparedStatement read = sql.prepare ("select country, zone from zone where (country, zone) > (?, ?) order by country, zone limit 1")) {
      read.setInt (1, country);
      read.setInt (2, code);
      ResultSet row = read.executeQuery ();
      return row.next () ? create (row.getInt (1), row.getInt (2)) : null;
    } catch (SQLException e) {
      throw new IllegalStateException (e);
    }

  }

  static void reset () {

  } /* hplus.Zone.reset */

  public Zone next () {
    return after (country, zone);
  } /* hplus.Zone.next */

  public static Zone last () {

    return null;

  } /* hplus.Zone.last */

  public static Zone first () {
    // Starting below every possible pair yields the lowest zone in the table.
    return after (Integer.MIN_VALUE, Integer.MIN_VALUE);
  } /* hplus.Zone.first */

  public Zone previous () {

    return null;

  } /* hplus.Zone.previous */

  public Country getCountry () {

    return Country.create (country);

  } /* hplus.Zone.getCountry */

  public int getZone () {

    return zone;

  } /* hplus.Zone.getZone */

  public Date getLocalTime (Date utcTime) {

    return null;

  } /* hplus.Zone.getLocalTime */

  public String getShortName () {

    return shortName;

  } /* hplus.Zone.getShortName */

  public int getTimeOffset () {

    return 0;

  } /* hplus.Zone.getTimeOffset */

} /* hplus.Zone */
