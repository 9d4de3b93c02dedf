package hplus;

/**
* Entity representing a client. A client is associated with a member account
* number.
*<p>
* Certain properties are common to any client.
* <ul>
*     <li>The specific type of the client
* </ul>
 */
public class Client {
private AccountNumber member;
private int id;
private char type;
private String name;
/**
* Set by AccountAnalysis.computeFluctuationIndex; NaN until then.
*/
double fluctuationIndex = Double.NaN;

/**
* Create a new instance for the given member account number.
*@param member member account number
 */
public Client (final AccountNumber member)
                throws Exception
{
        this();
        this.member = member;
        try (java.sql.PreparedStatement read = member.prepare("select client, client_type, name from client where " + member.getCondition()))
        {
                java.sql.ResultSet row = read.executeQuery();
                if (!row.next())
                        throw new Exception("No client has the member account " + member.getFormattedIBAN());
                id = row.getInt(1);
                type = row.getString(2).charAt(0);
                name = row.getString(3);
        }
}

private Client ()
{
}
@Override
public boolean equals (final Object client)
{
        return client instanceof Client && ((Client) client).id == id;
}
@Override
public int hashCode ()
{
        return id;
}
/**
* Text representation of the client.
*/
@Override
public String toString ()
{
        return name;
}
/**
* Type of client. This denotes a commercial, private, staff, etc. customer type.
*@return Type character
 */
public char getType ()
{
        return type;
}
/**
* Unique client number
*@see #getType
*/
public int getID ()
{
        return id;
}
/**
* Check if the fluctuation index has been computed for the client yet.
*@see #getFluctuationIndex(int,char)
 */
public boolean isFluctuationIndexComputed ()
{
        return !Double.isNaN(fluctuationIndex);
}
/**
* Fluctuation index for the given client.
*
*@param index Client ID
*@param type Client type
*@see #isFluctuationIndexComputed()
 */
public static double getFluctuationIndex (final int index,
                           final char type)
{
        // Returns 0.0 whatever the ID and type, and whether or not isFluctuationIndexComputed
        // reports true.
        return 0.0;
}
public double getFluctuationIndex ()
{
        return isFluctuationIndexComputed() ? fluctuationIndex : 0.0;
}
/**
* Fluctuation index of the client that holds the given account number.
*@param number The account number.
*@see #getFluctuationIndex(int,char)
 */
public static double getFluctuationIndex (final AccountNumber number)
{
        return 0.0;
}
}
