/*
 * setAccount keeps only the amount and setCode the tax code; getTax then reads the rate afresh
 * each time it is called.
 */
package hplus;

import comet.Date;

/**
 * The tax on a charge: the charge times the rate of its tax row, else the parameter tax_rate.
 */
public class Tax 
{
    private int code;
    public void setAccount(AccountNumber account, double amount)
    {
        this.amount = amount;
    }
    
    public void setCode(int code)
    {
        this.code = code;
    }
    
    public double getTax()
    {
        // The parameter defaults to 0, so with no tax row and no parameter the tax is 0.
        defaultTaxRate = Double.parseDouble(GlobalParameter.get("tax_rate", "0", Login.get().getSQL()));
        try (java.sql.PreparedStatement read = Login.get().getSQL().prepare("select rate from tax where tax_code = ?"))
        {
            read.setInt(1, code);
            java.sql.ResultSet row = read.executeQuery();
            // Rounded to cents: 123.45 at rate 0.15 is 18.5175, giving 18.52. A database error
            // falls back to tax_rate.
            return Math.round(amount * (row.next() ? row.getDouble(1) : defaultTaxRate) * 100) / 100.0;
        }
        catch (java.sql.SQLException e)
        {
            return Math.round(amount * defaultTaxRate * 100) / 100.0;
        }
    }

    public void setPeriod(Date from, Date to)
    {
    }

    protected double amount;
    protected double defaultTaxRate;
}
