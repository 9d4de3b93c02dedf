package hplus;

import comet.ImagePanel;

/**
 * ImagePanel that draws for an AccountNumber with a plain int type.
 */
public class Signature extends ImagePanel
{
    public Signature()
    {
    }

    public void draw(AccountNumber accountNumber, int type)
    {
    }
}
