/*
 * Lets the user pick parts of an analysis view and print them to a PDF file. Pressing Print checks
 * the print right and opens a PDFPrinter on the typed path, with a listener that reports the
 * outcome. It then asks the source view to print onto the printer's page, and the view can ask
 * isChosen which boxes are ticked. Each box change enables or disables Print.
 */
package hplus;

import comet.Application;
import comet.DataDisplay;
import comet.FileGenerator;
import comet.FileGeneratorListener;
import comet.Form;
import comet.PDFPrinter;
import comet.PressButton;
import comet.TextData;

import java.awt.Component;
import java.io.File;
import java.util.Arrays;

import javax.swing.JCheckBox;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * <p>Title: Analysis Detail Print Form</p>
 * <p>Description: Provides print facility for accountAnalysisView</p>
 * 
 */
// ===================================================================================================
public class AnalysisViewDetailPrint extends Form implements ChangeListener {

	private AccountAnalysisView source;
	private String method;
	/**
	 * isChosen indexes this array: 0 is figures, 1 monthly figures, 2 limits and collateral.
	 */
	private final JCheckBox[] parts = {new JCheckBox("Figures", true), new JCheckBox("Monthly figures", true), new JCheckBox("Limits and collateral", true)};
	/**
	 * Defaults to analysis.pdf in the user's home directory.
	 */
	private final TextData file = new TextData(new File(System.getProperty("user.home"), "analysis.pdf").getPath(), 50);
	private final PressButton print = new PressButton("Print");

	/**
	 * Prints the parts of the source view that the user picks to a PDF file, method its header.
	 */
	public AnalysisViewDetailPrint(AccountAnalysisView source, String method) {
		this();
		this.source = source;
		this.method = method;
	}

	private AnalysisViewDetailPrint() {
		super("Print analysis");
		for (JCheckBox part : parts) {
			add(part);
			part.addChangeListener(this);
		}
		add(new DataDisplay(file, "PDF file"));
		add(print);
	}

	public void pressed(Component obj) {
		if (obj != print)
			return;
		// Application.get() must be an hPLUS, or the cast throws.
		if (!((hPLUS) Application.get()).canPrint()) {
			message("You have no right to print");
			return;
		}
		PDFPrinter printer = new PDFPrinter(file.getText());
		// The listener's message comes when the PDFPrinter reports success or failure.
		printer.setListener(new FileGeneratorListener() {
			public void generated(FileGenerator source) {
				message("Printed to " + file.getText());
			}

			public void error(FileGenerator source, Throwable e) {
				message("Cannot print to " + file.getText() + ": " + e.getMessage());
			}
		});
		// What print returns is closed as soon as the view has written its parts.
		source.print(printer.getPage(), method).close();
	}

	/**
	 * Implements ChangeListener, so Swing change events reach this form here: Print needs a part.
	 */
	public void stateChanged(ChangeEvent e) {
		// Print stays enabled while at least one box is ticked.
		print.setEnabled(Arrays.stream(parts).anyMatch(JCheckBox::isSelected));
	}

	/**
	 * part must be 0 to 2.
	 */
	boolean isChosen(int part) {
		return parts[part].isSelected();
	}

} // AnalysisViewDetailPrint
