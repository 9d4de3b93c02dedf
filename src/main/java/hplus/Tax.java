package hplus;

import comet.Date;

public class Tax 
{
    public void setAccount(AccountNumber acck, double tt)
    {
    }
    
    public void setCode(int code)
    {
    }
    
    public double getTax()
    {
        return 0.0;
    }

    public void setPeriod(Date from, Date to)
    {
    }

    /**
     * Protected doubles, so subclasses can set amount and defaultTaxRate directly.
     */
    protected double amount;
    protected double defaultTaxRate;
}
