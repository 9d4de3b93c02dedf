package comet;

import java.awt.event.KeyEvent;

/**
 * Receives the keys of a table or tree before it handles them itself.
 */
public interface KeyHandler
{
    public boolean handleKey(KeyEvent event);
}
