package hplus;

import comet.Date;

/**
 * The put overload is picked from the static type of the second argument. For example, put("x", 5)
 * widens the int to long and calls put(String, long); put("x", 5.0f) calls the double form;
 * put("x", 'a') calls the char form.
 */
public class ReportParameter
{
    public String getLabel()
    {
        return null;
    }

    public void put(String label, String date)
    {
    }

    public void put(String label, char control)
    {
    }

    public void put(String label, boolean today)
    {
    }

    public void put(String label, double labelFontSize)
    {
    }

    public void put(String label, long textFontSize)
    {
    }

    public void put(String form, Date date)
    {
    }

    public String submit()
    {
        return null;
    }

    public ReportParameter(int parameterType, int dateFont, String description)
    {
    }

    public ReportParameter(int serialNumber, int leftMargin, String topAlign, String controlLabel)
    {
    }

    private ReportParameter()
    {
    }
}
