/*
 * Declares the focus requests, key test and shown component that implementing objects must supply.
 */
package comet;

import java.awt.Component;
import java.awt.event.KeyEvent;

public interface FocusManagable
    {
    public void    requestFocus ();
    public Component       getVisibleComponent ();
    public boolean needKey (KeyEvent ke);
    public void    grabFocus ();
    }
