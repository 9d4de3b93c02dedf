package hplus;

import comet.Form;

/**
* User interface to present the user with a list of currencies.
*
*@see #select
*@see hplus.Currency
 */
public class CurrencySelector
        extends Form
{
        private CurrencySelector ()
        {
        }
        /**
        *Allows the user to select a currency.
        *@return Selected currency.
         */
        static public Currency select ()
        {
                // Returns null, so the caller must handle a null result.
                return null;
        }
}
