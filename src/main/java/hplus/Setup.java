package hplus;

import comet.Application;
import comet.DatabaseInputStream;
import comet.DatabaseOutputStream;
import comet.Form;
import comet.PressButton;

import java.awt.Component;
import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

import javax.swing.JLabel;

/**
 * The client's package, kept on the database server (package/hplus.jar, a version for each client
 * version) and taken from there at the login; the versions and the server's kind.
 */
public class Setup extends Form
{
    /** The name of the client's package in the server's file store. */
    static final String PACKAGE = "package/hplus.jar";
    private final PressButton server = new PressButton("Update server"), client = new PressButton("Update client");

    public Setup()
    {
        super("Setup");
        showLines();
    }

    /** The lines of read, then the buttons. */
    private void showLines()
    {
        removeAll();
        for (String line : read())
            add(new JLabel(line));
        add(server);
        add(client);
        revalidate();
    }

    /**
     * The client's version, the server's package version, the Java version and the server's kind.
     */
    public String[] read()
    {
        int stored = DatabaseInputStream.getVersion(PACKAGE, Login.get().getSQL());
        return new String[] {"Client: " + hPLUS.getVersion() + " (" + new Version().version() + ")",
            "Package on the server: " + (stored == 0 ? "none" : String.valueOf(stored)),
            "Java: " + Application.getJavaVersion(),
            "Server: " + (Application.get().isProduction() ? "production" : "test")};
    }

    public long getHelpCode()
    {
        return 36L;
    }

    /**
     * The client's package: the setting package, else the jar the client runs from; null when it
     * runs from no jar.
     */
    static File getPackage()
    {
        String jar = Application.getSetting("package", hPLUS.class.getProtectionDomain().getCodeSource().getLocation().getPath());
        return jar.endsWith(".jar") ? new File(jar) : null;
    }

    public void pressed(Component sender)
    {
        if (sender == server)
            updateServer();
        else if (sender == client)
            updateClient();
    }

    /** Takes the server's package when it is newer than the client. */
    public void updateClient()
    {
        if (getPackage() == null)
            message("Not started from a package");
        else if (DatabaseInputStream.getVersion(PACKAGE, Login.get().getSQL()) <= new Version().version())
            message("The client is up to date");
        else
            Login.get().updatePackage();
    }

    /** Stores the client's package on the server at the client's version, unless it holds this or a newer one. */
    public void updateServer()
    {
        File jar = getPackage();
        int version = new Version().version();
        if (jar == null)
            message("Not started from a package");
        else if (DatabaseInputStream.getVersion(PACKAGE, Login.get().getSQL()) >= version)
            message("The server holds version " + version + " or a newer one already");
        else
            try
            {
                byte[] bytes = Files.readAllBytes(jar.toPath());
                try (OutputStream output = new DatabaseOutputStream(PACKAGE, version, Login.get().getSQL()))
                {
                    output.write(bytes);
                }
                message("Package version " + version + " stored on the server");
                showLines();
            }
            catch (Exception e)
            {
                message(e.getMessage());
            }
    }
}
