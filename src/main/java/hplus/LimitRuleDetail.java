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
      account = ad;
   }

   private LimitRuleDetail ()
   {
   }
   public AccountDetail getAccount ()
   {
      return account;
   }
}
