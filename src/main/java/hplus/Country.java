package hplus;

import comet.ShortName;

/**
*Presents to the system a list of countries.
*
*/
public class Country
        implements
                ShortName
{
        /**
         * Private, so instances come only from create, first, last, next and previous.
         */
        private Country ()
        {
        }
		@Override
        public String getName()
        {
                return null;
        }
        /**
         * Package-private, so only classes in hplus can call it.
         */
        static void reset (

        )
        {
        }
        public Country next ()
        {
                return null;
        }
        public static Country last ()
        {
                return null;
        }
        public static Country first ()
        {
                return null;
        }
        /**
        *country code
         */
        public static Country create (final int cc)
        {
                // Returns null for every code, so check the result before calling instance
                // methods.
                return null;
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
                return 0;
        }
        /**
        *short name
         */
		@Override
        public String getShortName()
        {
                return null;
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
                return null;
        }

        /**
         * The static and instance forms both give 0 here, whatever the country.
         */
        static public int getIBANLength(final int country){
                return 0;
        }

        public int getIBANLength(){
                return 0;
        }
}
