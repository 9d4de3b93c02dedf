/*
 * A single abstract method, so a lambda can act as a message handler.
 */
package comet;

@FunctionalInterface
public interface MessageHandler
{
    public void message(Object v, boolean status);

}
