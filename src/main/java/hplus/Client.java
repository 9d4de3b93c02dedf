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
/**
* Create a new instance for the given member account number.
*@param member member account number
 */
public Client (final AccountNumber member)
                throws Exception
{
        this();
}

private Client ()
{
}
@Override
public boolean equals (final Object client)
{
        // Returns false for every argument, including this same instance.
        return false;
}
/**
* Text representation of the client.
*/
@Override
public String toString ()
{
        return null;
}
/**
* Type of client. This denotes a commercial, private, staff, etc. customer type.
*@return Type character
 */
public char getType ()
{
        // The NUL character is returned, never a type letter.
        return '\0';
}
/**
* Unique client number
*@see #getType
*/
public int getID ()
{
        return 0;
}
/**
* Check if the fluctuation index has been computed for the client yet.
*@see #getFluctuationIndex(int,char)
 */
public boolean isFluctuationIndexComputed ()
{
        return false;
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
        return 0.0;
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
