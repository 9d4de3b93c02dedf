/*
 * A form showing one account's signature image; setAccount must come before draw, which fetches
 * the picture of type 1.
 */
package hplus;

import comet.Form;

import java.awt.Component;

public class SignaturePanel extends Form
{
    private final Signature signature = new Signature();
    private AccountNumber account;

    public void pressed(Component sender)
    {
    }

    public void setAccount(AccountNumber account)
    {
        this.account = account;
    }

    /** Draws the signature (type 1) of the account. */
    public void draw()
    {
        signature.draw(account, 1);
    }

    public SignaturePanel()
    {    
        super("Signature");
        // Left alignment keeps the image at the form's left edge.
        signature.setAlignmentX(LEFT_ALIGNMENT);
        add(signature);
    }
}
