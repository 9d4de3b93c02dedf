package hplus;

import comet.Display;

/**
* Account display for international bank account numbers.
*
*@see hplus.Country
 */
public class IBANDisplay
        extends Display
{
        public IBANDisplay(final int country, final String bornOf)
        {
                // Every constructor delegates to the no-argument one, so country and number are
                // not kept.
                this();
        }
        public IBANDisplay(final int country)
        {
                this();
        }
        public IBANDisplay(final String number)
        {
                this();
        }
        public IBANDisplay()
        {
        }
        /**
        *Set number to display as Id or IBAN.
         */
        public void setAccount (final AccountNumber number)
        {
        }
        /**
        *Get the displayed number, whether it is an IBAN or Id.
         */
        public AccountNumber getAccount()
        {
                // Returns null, whether an IBAN or an Id was set.
                return null;
        }
        /**
        *Attempts to use this as complete number or as local.
         */
        public AccountNumber getAccount (AccountNumber number)
        {
                // Returns null, and the argument is not used as a fallback.
                return null;
        }
        public void setCountry (final int country)
        {
        }
}
