package hplus;

import comet.Date;

/**
 * The put overload is picked from the static type of the second argument. For example, put("x", 5)
 * widens the int to long and calls put(String, long); put("x", 5.0f) calls the double form;
 * put("x", 'a') calls the char form.
 */
public class ReportParameter
{
    /** the request: its report's code and module, its description and its class; the parameters by label */
    protected int code, module;
    protected String description, className;
    protected final java.util.Map<String, String> values = new java.util.LinkedHashMap<>();
    public String getLabel()
    {
        return null;
    }

    public void put(String label, String date)
    {
        values.put(label, date);
    }

    public void put(String label, char control)
    {
        put(label, String.valueOf(control));
    }

    public void put(String label, boolean today)
    {
        put(label, String.valueOf(today));
    }

    public void put(String label, double labelFontSize)
    {
        put(label, String.valueOf(labelFontSize));
    }

    public void put(String label, long textFontSize)
    {
        put(label, String.valueOf(textFontSize));
    }

    public void put(String form, Date date)
    {
        put(form, date.toString());
    }

    /** The parameters as one text: a line label=value each. */
    public String submit()
    {
        StringBuilder text = new StringBuilder();
        values.forEach((label, value) -> text.append(label).append('=').append(value).append('\n'));
        return text.toString();
    }

    public ReportParameter(int parameterType, int dateFont, String description)
    {
        code = parameterType;
        module = dateFont;
        this.description = description;
    }

    public ReportParameter(int serialNumber, int leftMargin, String topAlign, String controlLabel)
    {
        this(serialNumber, leftMargin, topAlign);
        className = controlLabel;
    }

    private ReportParameter()
    {
    }
}
