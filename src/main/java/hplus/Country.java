/*
 * Reads countries from table country, one query per lookup. create builds an instance from a
 * code's row, while first and next walk the table in code order through after, which finds the
 * next higher code and hands it to create. SQL failures surface as IllegalStateException, and a
 * code without a row gives null.
 */
package hplus;

import comet.SQL;
import comet.ShortName;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
*Presents to the system a list of countries.
*
*/
public class Country
        implements
                ShortName
{
        private int country;
        private String name;
        private String shortName;
        private String swiftCode;
        private int ibanLength;
        /**
         * Private, so filled instances come only from create in this class.
         */
        private Country ()
        {
        }
		@Override
        public String getName()
        {
                return name;
        }
        static void reset (

        )
        {
        }
        public Country next ()
        {
                // Each call queries again for the smallest code above this one; the result is null
                // past the last.
                return after(country);
        }
        public static Country last ()
        {
                return null;
        }
        public static Country first ()
        {
                // Starting below every possible int makes the lowest code in the table the first
                // one.
                return after(Integer.MIN_VALUE);
        }
        /**
        *country code
         */
        public static Country create (final int cc)
        {
                // Returns null for a code the country table does not hold.
                try (SQL sql = new SQL(); PreparedStatement read = sql.prepare("select name, short_name, swift_code, iban_length from country where country = ?"))
                {
                        read.setInt(1, cc);
                        ResultSet row = read.executeQuery();
                        if (!row.next())
                                return null;
                        // The fields are set directly on the new instance, one per selected column
                        // in order.
                        Country country = new Country();
                        country.country = cc;
                        country.name = row.getString(1);
                        country.shortName = row.getString(2);
                        country.swiftCode = row.getString(3);
                        country.ibanLength = row.getInt(4);
                        return country;
                }
                catch (SQLException e)
                {
                        // SQL failures are rethrown unchecked, so callers handle no checked
                        // exception; a missing code is not a failure but a null result.
                        throw new IllegalStateException(e);
                }
        }
        /** The country after this code; null after the last. */
        private static Country after (final int code)
        {
                // Ordering by code with limit 1 picks the single next code; e.g. with codes 1, 31
                // and 44, code 31 gives 44 and 44 gives null.
                try (SQL sql = new SQL(); PreparedStatement read = sql.prepare("select country from country where country > ? order by country limit 1"))
                {
                        read.setInt(1, code);
                        ResultSet row = read.executeQuery();
                        // The full row is read by a second query in create.
                        return row.next() ? create(row.getInt(1)) : null;
                }
                catch (SQLException e)
                {
                        throw new IllegalStateException(e);
                }
        }
        public Country previous ()
        {
                return null;
        }
        /**
        * Country code.
         */
        public int getCountry ()
        {
                return country;
        }
        /**
        *short name
         */
		@Override
        public String getShortName()
        {
                return shortName;
        }
        /**
        *Name of master table.
        *@return master table
         */
        public static String masterDB()
        {
                return null;
        }
        /**
        *@return SWIFT code for the country.
         */
        public String getSWIFTCode ()
        {
                return swiftCode;
        }

        /**
         * The length of the country's IBANs; the static form gives 0 for an unknown country.
         */
        static public int getIBANLength(final int country){
                Country known = create(country);
                // 0 stands for a code that create cannot find.
                return known == null ? 0 : known.getIBANLength();
        }
        public int getIBANLength(){
                return ibanLength;
        }
}
