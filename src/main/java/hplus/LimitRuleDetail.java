package hplus;

/**
* This class associates an account detail and serial to a given limit rule.
*
*@see LimitRule
 */
public class LimitRuleDetail
{
   protected int serial;
   protected AccountDetail account;
   public LimitRuleDetail(final AccountDetail ad)
   {
      // The detail is not stored, so account stays null and serial stays 0.
      this();
   }

   private LimitRuleDetail ()
   {
   }
   public AccountDetail getAccount ()
   {
      return null;
   }
}
