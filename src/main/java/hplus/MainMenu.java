package hplus;

import comet.Application;
import comet.Form;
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

    public MainMenu()
    {
        account.setMainMenuAccount();
        add(account);
        setFirstFocus(account.getFirstFocus());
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
     * Opens the screen named by the button's code, or ends the program on Exit.
     */
    public void pressed(Component sender)
    {
        if ("Exit".equals(sender.getName()))
        {
            Application.get().exit();
            return;
        }
        try
        {
            // A screen whose constructor is private is the one its static get() gives.
            Class<?> screen = Class.forName("hplus." + sender.getName());
            Form form = (Form) (Modifier.isPrivate(screen.getDeclaredConstructor().getModifiers()) ? screen.getMethod("get").invoke(null)
                : screen.getDeclaredConstructor().newInstance());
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
        return false;
    }

}
