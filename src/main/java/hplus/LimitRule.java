/*
 * Carries a credit limit over account details held in the inherited rules list. The first
 * constructor stores the account, the kind, the amount and the cash collateral; toString describes
 * them, getUtilized adds up the accounts' debit balances, and distributeRiskLimit shares the limit
 * among the accounts as a limit or a seasonal limit, depending on type.
 */
package hplus;

import comet.Date;

import java.sql.Timestamp;
import java.util.List;

/**
* Credit limit rule applied during account analysis.
*
*@see AccountAnalysisRule
*@see #distributeRiskLimit
 */
public class LimitRule extends AccountAnalysisRule
{
 	 
   protected double limit;
   protected double cashCollateral;
  protected double utilized;
   protected final Date expiry = null;
   protected AccountNumber ruleAccount;
   /**
    * 0 a limit, 1 a seasonal limit.
    */
   protected int type;
   	 
   protected LimitRule(final AccountNumber modelX,
                        final int type,
                        final double limit,
                        final double collateral,
                        final Timestamp now,
                        final boolean back)
   {
	   // The time and flag are not used.
	   this();
	   ruleAccount = modelX;
	   this.type = type;
	   this.limit = limit;
	   cashCollateral = collateral;
	   }
   protected LimitRule (final AccountEntity cur,
                         final int modelY,
                         final int hF,
                         final double add,
                         final Timestamp now,
                       final int ranPri)
   {
      this();
   }


	private LimitRule()
   {
	// The parent is built with 0; both constructors chain here first.
	super(0);
   }
   @Override
   public boolean equals(final Object obj)
   {
      return false;
   }
   @Override
   public String toString()
   {
      // Amounts use grouping and two decimals in the default locale, e.g. "Limit 10,000.00 on …,
      // cash collateral 2,500.00"; a type of 1 reads as a seasonal limit.
      return String.format("%s %,.2f on %s, cash collateral %,.2f", type == 1 ? "Seasonal limit" : "Limit", limit, ruleAccount.getFormattedIBAN(), cashCollateral);
   }

   public int getRiskScore ()
   {
      return 0;
   }


   public boolean isExpired ()
   {
      return false;
   }
   protected boolean isMoreComplex (final LimitRule b)
   {
      return false;
   }

   public double getRiskWeightedOustanding ()
   {
      return 0.0;
   }
   public AccountNumber getRuleAccount ()
   {
      return ruleAccount;
   }
   public double getLimitAmount ()
   {
      return limit;
   }
   public double getCashCollateral ()
   {
      return cashCollateral;
   }

   @Deprecated
   public double getSecurityAmount ()
   {
      return 0.0D;
   }
   /**
    * The debit balances of the accounts under the rule.
    */
   public double getUtilized ()
   {
      // Only debit balances count: a local balance of -300 adds 300, and a credit of 500 adds 0.
      return rules.stream().mapToDouble(detail -> Math.max(0, -detail.getAccount().getLCBalance())).sum();
   }
   public Date getExpiryDate ()
   {
      return null;
   }

    @Override
   protected void addRuleDetail (final AccountDetail ad)
   {
      super.addRuleDetail(ad);
   }

    protected void distributeRiskSeasonalLimit () {
    }

    /**
     * Shares the limit evenly among the rule's accounts, as their limit or seasonal limit.
     */
    protected void distributeRiskLimit ()
   {
      // Each account gets limit / rules.size() added to what it had, e.g. 9,000 over three
      // accounts adds 3,000 each; with no accounts the loop body never runs, so no division takes
      // place.
      for (LimitRuleDetail detail : rules)
         if (type == 1)
            detail.getAccount().setRiskSeasonalLimit(detail.getAccount().getRiskSeasonalLimit() + limit / rules.size());
         else
            detail.getAccount().setRiskLimit(detail.getAccount().getRiskLimit() + limit / rules.size());
   }

   static protected void distributeRiskLimit (final List<LimitRule> allRules)
   {
   }

   public boolean isSuspended ()
   {
      return false;
   }
}
