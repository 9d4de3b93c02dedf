package hplus;

import comet.DatabaseInputStream;
import comet.ImagePanel;

import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JLabel;

/**
 * ImagePanel that draws for an AccountNumber with a plain int type.
 * <p>
 * The image is the file "signature/ACCOUNT/TYPE" in the database (comet.DatabaseInputStream), ACCOUNT
 * the account number as AccountNumber.toString gives it; type 1 is the signature.
 */
public class Signature extends ImagePanel
{
    public Signature()
    {
    }

    public void draw(AccountNumber accountNumber, int type)
    {
        String name = "signature/" + accountNumber + "/" + type;
        removeAll();
        try
        {
            setImage(DatabaseInputStream.exists(name, Login.get().getSQL()) ? ImageIO.read(new DatabaseInputStream(name, 0, Login.get().getSQL())) : null);
        }
        catch (IOException e)
        {
            setImage(null);
        }
        if (getImage() == null)
            add(new JLabel("No signature is kept for account " + accountNumber));
    }
}
