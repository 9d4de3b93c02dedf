package comet;

/**
 * The logic of a screen or a report: it is initialized, executed and terminated.
 */
public interface Logic
{
    public boolean initialize();
    public boolean execute();
    public boolean terminate();
}
