package hplus;

import comet.ShortName;

public class Subhead implements ShortName
{
    /**
     * Private, so instances come only from this class's static methods, such as create(int) or
     * list().
     */
    private Subhead()
    {
    }

    public String getName()
    {
        return null;
    }

    /**
     * Deprecated along with first, last and previous; list() returns an Iterable and is not
     * deprecated.
     */
    @Deprecated
    public Subhead next()
    {
        return null;
    }

    @Deprecated
    public static Subhead last()
    {
        return null;
    }

    public static Iterable<Subhead> list()
    {
        return null;
    }

    @Deprecated
    public static Subhead first()
    {
        return null;
    }

    public static Subhead create(int value)
    {
        return null;
    }

    @Deprecated
    public Subhead previous()
    {
        return null;
    }

    public int getStatus()
    {
        return 0;
    }

    public String getShortName()
    {
        return null;
    }

    public int getLedgerType()
    {
        return 0;
    }

    public int getSubhead()
    {
        return 0;
    }

    /**
     * An instance form and a static form; the static one takes the int value directly.
     */
    public String getIBANCode()
    {
        return null;
    }

    public static String getIBANCode(int value)
    {
        return null;
    }

    public boolean lienAllowed()
    {
        return false;
    }

    /**
     * getOverdueSubhead and getExcessSubhead each come as a static form taking an int and an
     * instance form.
     */
    public static int getOverdueSubhead(int value)
    {
        return 0;
    }

    public int getOverdueSubhead()
    {
        return 0;
    }

    public static int getExcessSubhead(int value)
    {
        return 0;
    }

    public int getExcessSubhead()
    {
        return 0;
    }

    /**
     * Overloaded by String or int; both return an int.
     */
    public static int getSubheadForIBANCode(String ibanCode)
    {
        return 0;
    }

    public static int getSubheadForIBANCode(int value)
    {
        return 0;
    }

    public static int decodeIBANCOde(String value)
    {
        return 0;
    }

    public boolean limitChecking()
    {
        return false;
    }

    public int getRiskScore(int value)
    {
        return 0;
    }
}
