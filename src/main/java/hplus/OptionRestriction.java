package hplus;

public class OptionRestriction
{

    /**
     * Private, so the class is used only through its static canAccess.
     */
    private OptionRestriction()
    {

    }

    /**
     * True when the current login's options list command or are *.
     */
    public static boolean canAccess(String command)
    {
        String options = Login.get().options;
        return options.equals("*") || java.util.Arrays.asList(options.split(",")).contains(command);
    }
}
