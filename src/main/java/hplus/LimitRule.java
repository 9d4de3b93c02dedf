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
   /**
    * Final and null, so it can never hold another value, and getExpiryDate returns null.
    */
   protected final Date expiry = null;
   protected AccountNumber ruleAccount;
   	 
   protected LimitRule(final AccountNumber modelX,
                        final int type,
                        final double limit,
                        final double collateral,
                        final Timestamp now,
                        final boolean back)
   {
	   // Limit, collateral, time and flag are not kept, so all fields stay at their defaults.
	   this();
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
	// AccountAnalysisRule always receives 0 here.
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
      return null;
   }

   public int getRiskScore ()
   {
      return 0;
   }


   public boolean isExpired ()
   {
      // Returns false, so no rule counts as expired, even with a null expiry.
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
      return null;
   }
   public double getLimitAmount ()
   {
      return 0.0;
   }
   public double getCashCollateral ()
   {
      return 0.0;
   }

   @Deprecated
   public double getSecurityAmount ()
   {
      // Deprecated and returns 0.0.
      return 0.0D;
   }
   public double getUtilized ()
   {
      return 0.0;
   }
   public Date getExpiryDate ()
   {
      return null;
   }

    @Override
   protected void addRuleDetail (final AccountDetail ad)
   {
   }

    protected void distributeRiskSeasonalLimit () {
    }

    protected void distributeRiskLimit ()
   {
   }

   /**
    * Static form over a list. The body is empty, so a null or empty list causes nothing.
    */
   static protected void distributeRiskLimit (final List<LimitRule> allRules)
   {
   }

   public boolean isSuspended ()
   {
      return false;
   }
}
