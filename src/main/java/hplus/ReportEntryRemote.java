/*
 * One entry of the report list for a file kept in the database: a label with the file name and
 * version, a View button and a Remove button. View copies that version out to the report directory
 * before showing it.
 */
package hplus;

import comet.ReportEntry;

import java.awt.Component;
import java.io.File;

public class ReportEntryRemote
    implements ReportEntry
{
    private String path, fileName;
    private int version;
    private final comet.PressButton view = new comet.PressButton("View"), removeButton = new comet.PressButton("Remove");
    protected ReportEntryRemote(int reportCode, String remoteKey)
    {
    }

    /**
     * The fourth argument is kept as the version that View reads back; ReportDashboard passes its
     * version column.
     */
    protected ReportEntryRemote(int reportCode, String filePath, String fileName, int reportId)
    {
        this();
        path = filePath;
        this.fileName = fileName;
        version = reportId;
    }

    public void remove()
    {
        comet.ReportList.get().removeReport(this);
    }

    public void pressed(Component sender)
    {
        // View reads the kept file back and shows it, a file other than a PDF in the desktop's program; Remove takes the entry off the list
        if (sender == removeButton)
            remove();
        else if (sender == view)
            try {
                // The copy is named VERSION-FILE, so copies of different versions of one file do
                // not overwrite each other.
                File copy = new File(comet.Application.getReportDirectory(), version + "-" + fileName);
                java.nio.file.Files.write(copy.toPath(), new comet.DatabaseInputStream(path, version).readAllBytes());
                if (!fileName.toLowerCase().endsWith(".pdf"))
                    comet.Application.runFile(copy);
                else
                    comet.Application.attach(new comet.PDFViewer(copy.getPath()).getPanel(), fileName, true);
            } catch (java.io.IOException e) {
                comet.Application.message(e.getMessage());
            }
    }

    public Component[] getPanel()
    {
        return new Component[] {new javax.swing.JLabel(fileName + ", version " + version), view, removeButton};
    }

    private ReportEntryRemote()
    {
    }
}
