package comet;

import java.awt.KeyEventDispatcher;
import java.awt.event.KeyEvent;

/**
 * a dispatcher that sees the key events of the whole application.
 */
public class GlobalKeyHandler implements KeyEventDispatcher
    {
    /**
     * handle a key event before it reaches its target.
     */
    @Override public boolean dispatchKeyEvent (final KeyEvent event)
	{
        // Returning false tells the KeyboardFocusManager that the event was not handled here, so
        // it is still dispatched to its target.
        return (false);
        }
    }
