package hplus;

import comet.Form;

import java.awt.Component;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * <p>Title: Analysis Detail Print Form</p>
 * <p>Description: Provides print facility for accountAnalysisView</p>
 * 
 */
// ===================================================================================================
public class AnalysisViewDetailPrint extends Form implements ChangeListener {

	public AnalysisViewDetailPrint(AccountAnalysisView source, String method) {
	}

	/**
	 * Private, so every print form is tied to a source view and a method name.
	 */
	private AnalysisViewDetailPrint() {
	}

	public void pressed(Component obj) {
	}

	/**
	 * Implements ChangeListener, so Swing change events reach this form here.
	 */
	public void stateChanged(ChangeEvent e) {
	}

} // AnalysisViewDetailPrint
