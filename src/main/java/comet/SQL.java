/*
 * Opens and keeps one JDBC connection through DriverManager for a server URL, user and password.
 * Process-wide defaults sit in static fields that each new instance copies when it is built. The
 * defaults come from setDefaultServer (a URL, or command-line arguments giving URL, user and
 * password) and from setAsDefaultLogin, and the URL otherwise falls back to the application
 * setting read by getDefaultURL. connect and closing open and drop the connection field inherited
 * from AbstractSQL. forcePasswordChange, resetPassword and changePassword keep the password_change
 * table in step with database password changes, and several statements run through update, which
 * connects on demand.
 */
package comet;

import com.bilogicsys.core.TransactionManager;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class SQL extends AbstractSQL
{
    public static String PROGRAM_USER;
    /**
     * Process-wide login defaults. The constructors copy defaultUser and defaultPassword, and
     * SQL() also takes defaultServer through getDefaultURL, so changing them later affects only
     * instances built afterwards.
     */
    private static String defaultServer;
    private static String defaultUser;
    private static String defaultPassword;
    /**
     * This instance's own login, fixed at construction and replaced by login(user, password);
     * changePassword updates password after a successful change.
     */
    private String server;
    private String user;
    private String password;
    
    public SQL()
    {
        // Resolves the URL through getDefaultURL, so the first no-argument instance can fix
        // defaultServer from the setting.
        this(getDefaultURL());
    }

    public SQL(String server)
    {
        this.server = server;
        user = defaultUser;
        password = defaultPassword;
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
        try
        {
            // The field is replaced only when getConnection returns; on SQLException it keeps its
            // old value and the result is whatever fail returns.
            connection = DriverManager.getConnection(server, user, password);
            return true;
        }
        catch (SQLException e)
        {
            return fail(e);
        }
    }

    protected void closing()
    {
        try
        {
            if (connection != null)
                connection.close();
        }
        catch (SQLException e)
        {
            fail(e);
        }
        // The field is cleared even when close throws, so the connection == null checks in
        // forcePasswordChange and update open a new connection next time.
        connection = null;
    }

    public String getUser()
    {
        return user;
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
        // Keeps the vendor error code in error before reporting, and passes true as the second
        // argument of message.
        error = e.getErrorCode();
        message(e.getMessage(), true);
    }
    
    public boolean checkPassword(String password)
    {
        // Opens a separate throwaway connection with the stored server and user but the given
        // password, closed at once by try-with-resources; the current connection is untouched. Any
        // SQLException gives false, so an unreachable server looks the same as a wrong password.
        try (java.sql.Connection check = DriverManager.getConnection(server, user, password))
        {
            return true;
        }
        catch (SQLException e)
        {
            return false;
        }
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
        // The user name is written into the statement text, while the new password is bound as its
        // single parameter; when prepare gives null nothing is changed.
        PreparedStatement change = prepare("ALTER USER " + user + " SET PASSWORD ?");
        if (change == null)
            return;
        try
        {
            change.setString(1, newPassword);
            change.execute();
            // Keeps the static default in step when this is the default login, so instances built
            // later log in with the new password; otherwise only this instance learns it.
            if (user.equals(defaultUser))
                defaultPassword = newPassword;
            password = newPassword;
            // Clears any reset marker for the user, matched case-insensitively, so
            // forcePasswordChange stops reporting it; this runs only after the ALTER succeeded.
            update("delete from password_change where upper(user_name) = upper(?)", user);
        }
        catch (SQLException e)
        {
            fail(e);
        }
    }

    public static int getRawScramble(SQL sql)
    {
        return 0;
    }

    public static void setDefaultServer(String[] args, int offset)
    {
        // Arguments from offset on are URL, user and password. With no argument at offset every
        // default is left alone, while a missing user or password sets that default to null: for
        // args {url, name} and offset 0 the server becomes url, the user name, and the password
        // null.
        if (args.length <= offset)
            return;
        setDefaultServer(args[offset]);
        defaultUser = args.length > offset + 1 ? args[offset + 1] : null;
        defaultPassword = args.length > offset + 2 ? args[offset + 2] : null;
    }

    public static void setDefaultServer(String[] args)
    {
        setDefaultServer(args, 0);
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
        // Also the URL that getDefaultURL returns from then on, since it only consults the setting
        // while defaultServer is null.
        defaultServer = url;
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

    /**
     * Whether the login's password was reset (table password_change), so that it must be changed.
     */
    public boolean forcePasswordChange()
    {
        // Connects on demand; when no connection can be made, or any SQL failure happens below,
        // the answer is false, so a failure never forces a change.
        if (connection == null && !connect())
            return false;
        try (PreparedStatement read = connection.prepareStatement("select count(*) from password_change where upper(user_name) = upper(?)"))
        {
            read.setString(1, user);
            ResultSet row = read.executeQuery();
            // COUNT(*) yields one row; a count above zero means at least one marker row exists for
            // the user.
            return row.next() && row.getInt(1) > 0;
        }
        catch (SQLException e)
        {
            return false;
        }
    }
    
    /**
     * Sets the user's password to the user's name and marks that it must be changed; false, with
     * the database's message, when that fails (no admin rights, no such user).
     */
    public boolean resetPassword(String user)
    {
        try
        {
            // The name is upper-cased and each double quote doubled so it goes in as a quoted
            // identifier; the new password, bound as the parameter, is the user name as given, not
            // upper-cased.
            update("ALTER USER \"" + user.toUpperCase().replace("\"", "\"\"") + "\" SET PASSWORD ?", user);
            // MERGE keyed on user_name inserts the row or matches an existing one, so repeated
            // resets leave a single marker per name.
            update("merge into password_change (user_name) key (user_name) values (?)", user);
            return true;
        }
        catch (SQLException e)
        {
            return fail(e);
        }
    }
    
    /** Runs the update with its values. */
    private void update(String sql, Object... values) throws SQLException
    {
        // Turns a failed connection into an SQLException, so callers handle it and a statement
        // failure in one catch.
        if (connection == null && !connect())
            throw new SQLException("Not connected");
        try (PreparedStatement update = connection.prepareStatement(sql))
        {
            // JDBC parameters count from 1, hence i + 1; values must match the statement's ?
            // markers in number and order. The statement is closed by try-with-resources even when
            // executeUpdate throws.
            for (int i = 0; i < values.length; i++)
                update.setObject(i + 1, values[i]);
            update.executeUpdate();
        }
    }
    
    /**
     * Sets the password of the user's directory entry, uid=USER under the directory's users.
     */
    public void changeLDAPPassword(LDAP ldap, String user, String password) throws Exception
    {
        javax.naming.ldap.LdapContext context = ldap.getContext();
        try
        {
            // The entry's name is uid= the user followed by the base from ldap.getUsers, and
            // userPassword is replaced outright with the given text.
            context.modifyAttributes("uid=" + user + "," + ldap.getUsers(), new javax.naming.directory.ModificationItem[] {new javax.naming.directory.ModificationItem(
                javax.naming.directory.DirContext.REPLACE_ATTRIBUTE, new javax.naming.directory.BasicAttribute("userPassword", password))});
        }
        finally
        {
            // The context is closed whether the change succeeded or threw, and any exception still
            // reaches the caller.
            context.close();
        }
    }

    public void setAsDefaultLogin()
    {
        // Makes this instance's login the process default, picked up by each SQL constructed
        // afterwards.
        defaultUser = user;
        defaultPassword = password;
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
    
    /**
     * The server set by setDefaultServer; else the setting server kept by Install in the config
     * directory's hplus.properties; else a local H2 database.
     */
    public static String getDefaultURL()
    {
        // Reads the setting only while no server is set and caches it in defaultServer, so a
        // setting changed afterwards is not seen.
        if (defaultServer == null)
            defaultServer = Application.getSetting("server", "jdbc:h2:./hplus-data/hplus;AUTO_SERVER=TRUE");
        return defaultServer;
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
        // Looks only in the current schema and compares names upper-cased, so names match
        // regardless of case.
        PreparedStatement exists = prepare("SELECT COUNT(*) FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = CURRENT_SCHEMA AND UPPER(TABLE_NAME) = UPPER(?)");
        if (exists == null)
            return false;
        try
        {
            exists.setString(1, table);
            ResultSet count = exists.executeQuery();
            count.next();
            return count.getInt(1) > 0;
        }
        catch (SQLException e)
        {
            // An SQL failure yields whatever fail returns.
            return fail(e);
        }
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
        private KeyInputStream() throws IOException
        {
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
        // close runs before the fields change, then connect opens a connection with the new login;
        // the fields stay changed even when connect fails.
        close();
        this.user = user;
        this.password = password;
        return connect();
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
