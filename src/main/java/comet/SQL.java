package comet;

import com.bilogicsys.core.TransactionManager;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;

public class SQL extends AbstractSQL
{
    public static String PROGRAM_USER;
    
    public SQL()
    {
    }

    public SQL(String server)
    {
    }

    @Override
    protected void finalize() throws Throwable
    {
    }

    public void setProperty(String name, String value)
    {
    }
    
    protected boolean connect()
    {
        return false;
    }

    protected void closing()
    {
    }

    public String getUser()
    {
        return null;
    }

    // IPV4 addresses will have the following format:
    // A.B.C.D/XX.XX
    // - i.e. there will normally be an additional address using instead the server name, separated by /
    public static String getIPAddress()
    {
        return null;
    }

    // Use a new connection to determine the IP address
    static String getThinIPAddress()
    {
        return null;
    }

    public static boolean connected()
    {
        return false;
    }
    
    protected void handleException(SQLException e) throws SQLException
    {
    }
    
    public boolean checkPassword(String password)
    {
        return false;
    }
    
    public static String getDefaultUser()
    {
        return null;
    }
    
    public boolean reconnect()
    {
        return false;
    }
    
    @Deprecated
    public void setServer(String server, String database)
    {
    }

    public void setServer(String server)
    {
    }

    public void changePassword(String currentPassword, String newPassword)
    {
    }

    public static int getRawScramble(SQL sql)
    {
        return 0;
    }

    public static void setDefaultServer(String[] args, int offset)
    {
    }

    public static void setDefaultServer(String[] args)
    {
    }

    public static int setDefaultServer(String server, String database, String user, boolean twoPhase)
    {
        return 0;
    }

    public static void setDefaultServer(String server, String database, String user)
    {
    }

    /** @deprecated **/
    @Deprecated
    public static void setDefaultServer(String server, String database)
    {
    }

    public static void setDefaultServer(String url)
    {
    }
    
    public boolean existsObject(String object, String type)
    {
        return false;
    }

    public static TransactionManager getTransactionManager()
    {
        return null;
    }

    public static boolean isSecured()
    {
        return false;
    }

    public static boolean setDefaultDatabase(String database)
    {
        return false;
    }

    public static Date getThinClientModifiedOn(String program)
    {
        return null;
    }

    public boolean forcePasswordChange()
    {
        return false;
    }
    
    public boolean resetPassword(String user)
    {
        return false;
    }
    
    public void changeLDAPPassword(LDAP ldap, String user, String password) throws Exception
    {
    }

    public void setAsDefaultLogin()
    {
    }

    public static void setDefaultProperty(String name, String value)
    {
    }
    
    public void removeProperty(String name)
    {
    }
    
    public static void removeDefaultProperty(String name, String value)
    {
    }
    
    /** @deprecated **/
    @Deprecated
    public static String getDefaultDriverName()
    {
        return null;
    }
    
    public static String getDefaultURL()
    {
        return null;
    }
    
    public boolean existsProcedure(String name)
    {
        return false;
    }

    public boolean existsViewOrTable(String name)
    {
        return false;
    }

    public boolean authenticate()
    {
        return false;
    }

    public static boolean isDeveloper()
    {
        return false;
    }

    public boolean existsTable(String table)
    {
        return false;
    }

    public boolean existsView(String view)
    {
        return false;
    }

    static boolean restricted(String program)
    {
        return false;
    }

    static boolean adhoc(String program, String appKey)
    {
        return false;
    }

    static boolean adhoc()
    {
        return false;
    }

    public static class KeyInputStream extends FilterInputStream
    {
        /**
         * Private, so only code within SQL, including this nested class, can construct a
         * KeyInputStream.
         */
        private KeyInputStream() throws IOException
        {
            // The wrapped stream is null. Any inherited FilterInputStream method not overridden
            // here, such as read(byte[]), skip, available or close, will throw
            // NullPointerException.
            super(null);
        }

        public int read() throws IOException
        {
            return 0;
        }

        public static InputStream create()
        {
            return null;
        }

        public static char[] password()
        {
            return null;
        }
    }

    public boolean login(String user, String password)
    {
        return false;
    }

    public boolean login(String user, String password, boolean encrypted)
    {
        return false;
    }

    public boolean login(String user, int rawScramble)
    {
        return false;
    }

    public boolean login(SQL sql)
    {
        return false;
    }
    
    public boolean login(SQL sql, boolean singleUse)
    {
        return false;
    }

    public boolean login()
    {
        return false;
    }

    public boolean login(boolean singleUse)
    {
        return false;
    }

    public boolean login(boolean singleUse, String password)
    {
        return false;
    }
    
    public boolean login(String user, String password, String server, String database)
    {
        return false;
    }
    
    public boolean login(String user, String password, String server)
    {
        return false;
    }
}
