/*
 * Holds one collateral entry for account analysis: the constructor keeps an id, a type, a subtype
 * and an amount, and the getters hand each back as stored.
 */
package hplus;

public class CollateralRule extends AccountAnalysisRule {
    protected double collateral;
    protected int id, type, subtype;
    protected CollateralRule (final int id,
                               final int criteria,
                               final double criteriaAmount,
                               final int type,
                               final int objectType)
    {
        // The criteria is not used: the amount is the collateral.
        this();
        this.id = id;
        collateral = criteriaAmount;
        this.type = type;
        // objectType is kept as the subtype that getSubtype answers.
        subtype = objectType;
    }
    private CollateralRule ()
    {
        // The parent is built with 0; the public constructor chains here before it sets its own
        // fields.
        super(0);
    }
   @Override
   public boolean equals (final Object obj)
   {
        return false;
   }
    @Override
    public int hashCode ()
    {
        return 0;
    }
    public int getId ()
    {
        return id;
    }
    public int getType ()
    {
        return type;
    }
    public double getCollateralAmount ()
    {
        return collateral;
    }
    public int getSubtype ()
    {
        return subtype;
    }
}
