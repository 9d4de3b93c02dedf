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
     * Returns false for every command, including null.
     */
    public static boolean canAccess(String command)
    {
        return false;
    }
}
