package hplus;

import comet.SingleTabForm;

import java.awt.Component;

/**
 * <p>Title: Account Analysis Graph</p>
 **/
// ===================================================================================================
public class AnalysisGraph extends SingleTabForm {

	public void pressed(Component obj) {
	}

	public void leave(Component obj) {
	}

	public void setData(AccountAnalysis analysis, AccountConstraint constraint, String title) {
	}

} //AnalysisGraph
