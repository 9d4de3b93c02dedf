package hplus;

import comet.SQL;

/**
*<p>Default implementation of <B>AccountInformation</B>.
 */
public class DefaultAccountInformation
   implements AccountInformation
{
   /**
    * The account that setAccount gives.
    */
   protected AccountNumber account;
   public String getText()
   {
      // the rows of getSQL as an HTML table
      SQL rows = getSQL();
      return rows == null ? "" : rows.getHTMLTable("Account " + account.getFormattedIBAN(), null);
   }
   public SQL getSQL()
   {
      // the account's row, with its subhead's and currency's names
      return query("select a.name as \"Name\", s.name as \"Subhead\", c.name as \"Currency\", a.open_date as \"Opened\", a.closed as \"Closed\","
         + " a.old_number as \"Old number\" from account a join subhead s on s.subhead = a.subhead join currency c on c.currency = a.currency where " + ACCOUNT.replace("p.", "a."));
   }

    @Override
    public void setAccount (AccountNumber account)
   {
      this.account = account;
   }

    /**
    * Produces a list of possible account information classes.
    *
    * @param subhead subhead of the account
    *@return produced list
    */
   public static AccountInformationMenu[] getMenu (Subhead subhead)
   {
      // every subhead has the same two pages
      return new AccountInformationMenu[] {new AccountInformationMenu (new DefaultAccountInformation (), "Account"),
         new AccountInformationMenu (new CommonAccountInformation (6, 12), "Months")};
   }

   /** The account's parts in the session variables of ACCOUNT. */
   protected static final String ACCOUNT = "p.country = @country and p.zone = @zone and p.branch = @branch and p.subhead = @subhead and p.currency = @currency and p.account = @account";

   /**
    * The query run on the login's SQL, after the account's parts are set as session variables.
    */
   protected SQL query (String select)
   {
      SQL sql = Login.get ().getSQL ();
      String[] names = {"country", "zone", "branch", "subhead", "currency", "account"};
      int[] parts = {account.getCountry (), account.getZone (), account.getBranch (), account.getSubhead (), account.getCurrency (), account.getAccount ()};
      for (int i = 0; i < names.length; i++)
         try (java.sql.PreparedStatement set = sql.prepare ("SET @" + names[i] + " = ?"))
         {
            set.setInt (1, parts[i]);
            set.execute ();
         }
         catch (java.sql.SQLException e)
         {
            comet.Application.message (e.getMessage ());
            return null;
         }
      return sql.execute (select) ? sql : null;
   }
}
