package hplus;

import comet.Application;
import comet.DataEditor;
import comet.Display;
import comet.TextData;
/**
* Account display for international bank account numbers.
*
*@see hplus.Country
 */
public class IBANDisplay
        extends Display
{
        private final TextData text = new TextData(34);
        private int country;
        private AccountNumber number;
        public IBANDisplay(final int country, final String number)
        {
                this(number);
                this.country = country;
        }
        public IBANDisplay(final int country)
        {
                this(country, null);
        }
        public IBANDisplay(final String number)
        {
                this();
                text.setText(number);
        }
        public IBANDisplay()
        {
                setContent(new DataEditor(text));
        }
        /**
        *Set number to display as Id or IBAN.
         */
        public void setAccount (final AccountNumber number)
        {
                // The old number when the Status tab asks for it and the account has one.
                this.number = number;
                String old = Application.get() instanceof hPLUS && ((hPLUS) Application.get()).showOldAccount() ? number.getOldAccount() : null;
                text.setText(old != null ? old : number.getFormattedIBAN());
                getContent().repaint();
        }
        /**
        *Get the displayed number, whether it is an IBAN or Id.
         */
        public AccountNumber getAccount()
        {
                // null until an account is set.
                return number;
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
                this.country = country;
        }
}
