package hplus;

import comet.ReportEntry;

import java.awt.Component;

/**
 * The constructors are protected, so only hplus classes and subclasses create entries, either from
 * a remote key or from a file path, name and id.
 */
public class ReportEntryRemote
    implements ReportEntry
{
    protected ReportEntryRemote(int reportCode, String remoteKey)
    {
    }

    protected ReportEntryRemote(int reportCode, String filePath, String fileName, int reportId)
    {
    }

    public void remove()
    {
    }

    public void pressed(Component sender)
    {
    }

    public Component[] getPanel()
    {
        return null;
    }

    private ReportEntryRemote()
    {
    }
}
