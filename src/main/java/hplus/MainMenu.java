package hplus;

import comet.Application;
import comet.Form;
import comet.HelpFile;
import comet.Menu;

import java.awt.Component;
import java.lang.reflect.Modifier;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Menu of the screens the user's level and options allow, under the main menu's account field.
 */
public class MainMenu extends Menu
{
    private final Account account = new Account();
    private boolean helping;

    public MainMenu()
    {
        account.setMainMenuAccount();
        add(account);
        setFirstFocus(account.getFirstFocus());
        setScrollable(true);
    }

    public boolean canAccess(String s)
    {
        Login login = Login.get();
        if (login == null || !OptionRestriction.canAccess(s))
            return false;
        try (PreparedStatement level = login.getSQL().prepare("select user_level from menu_item where code = ?"))
        {
            level.setString(1, s);
            ResultSet result = level.executeQuery();
            return result.next() && result.getInt(1) <= login.getUserLevel();
        }
        catch (SQLException e)
        {
            return false;
        }
    }

    /**
     * Opens the screen named by the button's code, or ends the program on Exit. Help turns the help
     * mode on: the next button shows its screen's help instead (Help and Exit the menu's).
     */
    public void pressed(Component sender)
    {
        if ("Help".equals(sender.getName()) && !helping)
        {
            helping = true;
            message("Choose a screen to see its help");
            return;
        }
        if ("Exit".equals(sender.getName()) && !helping)
        {
            Application.get().exit();
            return;
        }
        try
        {
            // A screen whose constructor is private is the one its static get() gives.
            Class<?> screen = sender.getName().matches("Help|Exit") ? MainMenu.class : Class.forName("hplus." + sender.getName());
            Form form = screen == MainMenu.class ? this : (Form) (Modifier.isPrivate(screen.getDeclaredConstructor().getModifiers()) ? screen.getMethod("get").invoke(null)
                : screen.getDeclaredConstructor().newInstance());
            if (helping)
                showHelp(form, ((javax.swing.JButton) sender).getText());
            else
                Application.attach(form, form.getTabName());
        }
        catch (ReflectiveOperationException e)
        {
            Application.get().error(e);
        }
    }

    public void loadFullMenu()
    {
        loadButtonFromSQL("select code, description from menu_item order by position", 1, 2);
    }

    public void buttonSetup(String nameField, String column)
    {

    }

    public Account getAccount()
    {
        return account;
    }

    public boolean isHelping()
    {
        return helping;
    }

    /** Ends the help mode with the screen's first help file, by its help code when it has one, else by its class. */
    private void showHelp(Form form, String screen)
    {
        helping = false;
        HelpFile.Files files = form.getHelpCode() != 0 ? HelpFile.load(form.getHelpCode()) : HelpFile.load(form.getClass());
        if (files.isEmpty())
            message("No help for " + screen);
        else
            files.get(0).view();
    }

}
