package hplus;

import comet.Menu;

import java.awt.Component;

/**
 * Menu whose canAccess answers false for every name and whose getAccount returns null, so callers
 * must cope with a null Account.
 */
public class MainMenu extends Menu
{
    public MainMenu()
    {
    }

    public boolean canAccess(String s)
    {
        return false;
    }

    public void pressed(Component sender)
    {
    }

    public void loadFullMenu()
    {
    }

    public void buttonSetup(String nameField, String column)
    {

    }

    public Account getAccount()
    {
        return null;
    }

    public boolean isHelping()
    {
        return false;
    }

}
