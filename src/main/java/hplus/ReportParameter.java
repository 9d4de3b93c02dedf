/*
 * Collects a report's parameters as label and value text, in the order first put, and turns them
 * into the text form stored with a request. Each put overload converts its value with
 * String.valueOf or toString.
 */
package hplus;

import comet.Date;

public class ReportParameter
{
    /** the request: its report's code and module, its description and its class; the parameters by label */
    protected int code, module;
    protected String description, className;
    /**
     * A LinkedHashMap: putting a label again replaces its value but keeps its first place.
     */
    protected final java.util.Map<String, String> values = new java.util.LinkedHashMap<>();
    public String getLabel()
    {
        return null;
    }

    public void put(String label, String value)
    {
        values.put(label, value);
    }

    public void put(String label, char value)
    {
        put(label, String.valueOf(value));
    }

    public void put(String label, boolean value)
    {
        put(label, String.valueOf(value));
    }

    public void put(String label, double value)
    {
        put(label, String.valueOf(value));
    }

    public void put(String label, long value)
    {
        put(label, String.valueOf(value));
    }

    public void put(String label, Date date)
    {
        put(label, date.toString());
    }

    /** The parameters as one text: a line label=value each. */
    public String submit()
    {
        // Example: put("branch", 3L) then put("level", 2L) give "branch=3\nlevel=2\n";
        // ReportEngine reads this text back with Properties.load.
        StringBuilder text = new StringBuilder();
        values.forEach((label, value) -> text.append(label).append('=').append(value).append('\n'));
        return text.toString();
    }

    public ReportParameter(int code, int module, String description)
    {
        this.code = code;
        this.module = module;
        this.description = description;
    }

    public ReportParameter(int code, int module, String description, String className)
    {
        this(code, module, description);
        this.className = className;
    }

    private ReportParameter()
    {
    }
}
