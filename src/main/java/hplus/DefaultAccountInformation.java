package hplus;

import comet.SQL;

/**
*<p>Default implementation of <B>AccountInformation</B>.
 */
public class DefaultAccountInformation
   implements AccountInformation
{
   /**
    * setAccount does not assign this, so it stays null unless a subclass sets it.
    */
   protected AccountNumber account;
   public String getText()
   {
      return null;
   }
   public SQL getSQL()
   {
      return null;
   }

    @Override
    public void setAccount (AccountNumber accnt)
   {
   }

    /**
    * Produces a list of possible account information classes.
    *
    * @param bus subhead of the account
    *@return produced list
    */
   public static AccountInformationMenu[] getMenu (Subhead bus)
   {
      // Returns null, not an empty array, so check it before reading its length.
      return null;
   }
}
