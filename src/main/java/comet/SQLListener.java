package comet;

/** Listen for completion of a SQL call - see SQLRunner **/

public interface SQLListener
{
    public void executionComplete(AbstractSQL sql);
}
