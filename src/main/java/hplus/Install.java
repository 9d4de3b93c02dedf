package hplus;

import comet.Application;
import comet.SQL;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Properties;

public class Install extends Application {
    private String[] args;
    /**
     * args: SERVER USER PASSWORD. The window stays invisible.
     */
    public Install (String[] args)
    {
        this();
        this.args = args;
    }
    private Install ()
    {
    }
    /**
     * Installs the server named by the arguments, then ends.
     */
    public static void main(String[] args)
    {
        new Install(args).run();
    }
    /**
     * On a server without the users table: creates hplus/schema.sql, the first user's row (head
     * office, level 9, all options) and keeps the server as the setting; else changes nothing.
     * Connecting as USER to a new server makes USER its first, admin login.
     */
    @Override
    public void run ()
    {
        SQL.setDefaultServer(args);
        SQL sql = new SQL();
        if (!sql.login(args[1], args[2]))
        {
            exit();
            return;
        }
        if (sql.existsTable("users"))
            System.out.println("Server " + args[0] + " is already installed: nothing changed.");
        else if (sql.execute("RUNSCRIPT FROM 'classpath:/hplus/schema.sql'"))
        {
            try (PreparedStatement user = sql.prepare("insert into users (name, country, zone, branch, currency, user_level, options) values (?, 1, 1, 1, 1, 9, '*')"))
            {
                user.setString(1, args[1]);
                user.execute();
            }
            catch (SQLException e)
            {
                throw new IllegalStateException(e);
            }
            Properties setting = new Properties();
            setting.setProperty("server", args[0]);
            String file = getConfigDirectory() + "/hplus.properties";
            try (OutputStream out = new FileOutputStream(file))
            {
                setting.store(out, "hPLUS client setting");
            }
            catch (IOException e)
            {
                throw new IllegalStateException(e);
            }
            System.out.println("Installed " + args[0] + ": schema and reference data, first user " + args[1] + " (admin login, head office, level 9, all options); server kept in " + file + ".");
        }
        sql.close();
        exit();
    }
    @Override
    public void exit ()
    {
        dispose();
    }
}
