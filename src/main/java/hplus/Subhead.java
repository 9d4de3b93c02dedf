/*
 * Reads a subhead's name and IBAN code from table subhead by its number, and finds a subhead's
 * number from an IBAN code. Both lookups open their own SQL connection and turn a database error
 * into an IllegalStateException.
 */
package hplus;

import comet.SQL;
import comet.ShortName;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
public class Subhead implements ShortName
{
    private String name;
    private String ibanCode;
    private Subhead()
    {
    }

    public String getName()
    {
        return name;
    }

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

    /**
     * The constructor is private, so filled subheads come only from here; each call opens and
     * closes its own SQL connection.
     */
    public static Subhead create(int value)
    {
        // Returns null for a subhead the subhead table does not hold.
        try (SQL sql = new SQL(); PreparedStatement read = sql.prepare("select name, iban_code from subhead where subhead = ?"))
        {
            read.setInt(1, value);
            ResultSet row = read.executeQuery();
            if (!row.next())
                return null;
            Subhead subhead = new Subhead();
            subhead.name = row.getString(1);
            subhead.ibanCode = row.getString(2);
            return subhead;
        }
        catch (SQLException e)
        {
            // A database error surfaces unchecked, not as null.
            throw new IllegalStateException(e);
        }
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

    public String getIBANCode()
    {
        return ibanCode;
    }

    public static String getIBANCode(int value)
    {
        // The subhead must be in the table: create gives null otherwise, and this call then throws
        // NullPointerException.
        return create(value).getIBANCode();
    }

    public boolean lienAllowed()
    {
        return false;
    }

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

    public static int getSubheadForIBANCode(String ibanCode)
    {
        // 0 for a code that no subhead has.
        try (SQL sql = new SQL(); PreparedStatement read = sql.prepare("select subhead from subhead where iban_code = ?"))
        {
            read.setString(1, ibanCode);
            ResultSet row = read.executeQuery();
            // If several subheads share a code, the first row the database returns wins.
            return row.next() ? row.getInt(1) : 0;
        }
        catch (SQLException e)
        {
            // A database error surfaces unchecked, not as 0.
            throw new IllegalStateException(e);
        }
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
