package hplus;

import comet.Form;

import java.awt.Component;

public class SignaturePanel extends Form
{
    public void pressed(Component sender)
    {
    }

    /**
     * Takes an AccountNumber like SetAccount does, but this class does not implement that
     * interface.
     */
    public void setAccount(AccountNumber account)
    {
    }

    public void draw()
    {
    }

    public SignaturePanel()
    {    
    }
}
