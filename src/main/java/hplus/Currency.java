/*
 * Reads currencies from table currency: create(int) fills an instance with its name, short name
 * and rate, and listCurrencies gathers one per code, in code order, by calling create for each
 * code. Each lookup runs its own query on a new SQL object, and SQL failures come back as
 * IllegalStateException.
 */
package hplus;

import comet.SQL;
import comet.ShortName;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
*Presents to the system a list of currencies. Properties may include a
*description, rate, and short name.
*
 */
public class Currency
        implements
                ShortName
{
        private int currency;
        private String name;
        private String shortName;
        private double rate;
        /**
         * Private, so filled instances come from create(int).
         */
        private Currency ()
        {
        }
        /**
        *@return description
         */
		@Override
        public String getName()
        {
                return name;
        }
        @Deprecated
        public Currency next ()
        {
                return null;
        }
        @Deprecated
        public static Currency last ()
        {
                return null;
        }
        @Deprecated
        public static Currency first ()
        {
                return null;
        }
        /**
        *default currency
         */
        public static Currency create ()
        {
                return null;
        }
        /**
        *specific currency
         */
        public static Currency create (final int currency)
        {
                // The try-with-resources closes both the statement and the SQL object when the
                // method leaves, the early null return included.
                try (SQL sql = new SQL(); PreparedStatement read = sql.prepare("select name, short_name, rate from currency where currency = ?"))
                {
                        read.setInt(1, currency);
                        ResultSet row = read.executeQuery();
                        // An unknown code gives null rather than an exception.
                        if (!row.next())
                                return null;
                        Currency created = new Currency();
                        created.currency = currency;
                        created.name = row.getString(1);
                        created.shortName = row.getString(2);
                        // The rate is kept as read; with a rate of 1.5, a foreign amount of 100
                        // stands for 150 in local currency.
                        created.rate = row.getDouble(3);
                        return created;
                }
                catch (SQLException e)
                {
                        throw new IllegalStateException(e);
                }
        }
        @Deprecated
        public Currency previous ()
        {
                return null;
        }
        /**
        * Currency code.
         */
        public int getCurrency ()
        {
                return currency;
        }
        /**
        *Number of decimal places
         */
        public int getDecimals ()
        {
                return 0;
        }
        /**
        * Denotes the local currency.
         */
        public boolean isLocal ()
        {
                return false;
        }
        /**
        *@return short name.
         */
		@Override
		public String getShortName ()
        {
                return shortName;
        }
        /**
        *decimal name IE Cents
         */
        public String getDecimalName()
        {
                return null;
        }
        /**
        *exchange rate
        *@see #getSellRate
        *@see #getBuyRate
         */
        public double getRate ()
        {
                // LC = FC x rate.
                return rate;
        }
        /**
        *buy rate
        *@see #getRate
        *@see #getSellRate
         */
        public double getBuyRate ()
        {
                return 0.0;
        }
        /**
        *sell rate
        *@see #getRate
        *@see #getBuyRate
         */
        public double getSellRate ()
        {
                return 0.0;
        }
        /**
        *Currencies available for transaction.
        *@return all the registered currencies
        *@see #create
         */
        public static Iterable<Currency> listCurrencies()
        {
                // The list starts empty, so a failed execute yields an empty list, not null.
                java.util.List<Currency> currencies = new java.util.ArrayList<>();
                try (SQL sql = new SQL())
                {
                        // The codes are read through this SQL object, while create opens a further
                        // SQL object for each code, so n currencies take n + 1 queries.
                        if (sql.execute("select currency from currency order by currency"))
                                while (sql.next())
                                        currencies.add(create(Integer.parseInt(sql.getColumn(1))));
                }
                return currencies;
        }
}
