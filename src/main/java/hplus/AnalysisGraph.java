/*
 * Draws a bar chart of average balances, one bar a month. setData fills one value per month over
 * the analysis' years, starting at AccountAnalysis' base month, then repaints. paintComponent
 * scales the bars between the highest and lowest value.
 */
package hplus;

import comet.SingleTabForm;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.time.YearMonth;
import java.util.stream.DoubleStream;

/**
 * <p>Title: Account Analysis Graph</p>
 **/
// ===================================================================================================
public class AnalysisGraph extends SingleTabForm {

	private double[] balances = {};
	private YearMonth base;

	public void pressed(Component obj) {
	}

	public void leave(Component obj) {
	}

	/**
	 * The monthly average balances of the accounts the constraint picks, over the analysis' months.
	 */
	public void setData(AccountAnalysis analysis, AccountConstraint constraint, String title) {
		base = YearMonth.of(AccountAnalysis.getBaseYear(), AccountAnalysis.getBaseMonth());
		balances = new double[12 * AccountAnalysis.getYearCount()];
		for (int month = 0; month < balances.length; month++)
			balances[month] = analysis.getAvgBalance(constraint, base.getMonthValue() + month, base.getMonthValue() + month, base.getYear());
		setTitle(title);
		setTabName(title);
		repaint();
	}

	/**
	 * A bar a month, above or below the zero line, with the highest and lowest balance.
	 */
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		int left = 90, top = 40, width = getWidth() - left - 20, height = getHeight() - top - 40;
		// max is at least 0 and min is at most 0, so the zero line lies inside the plot; with no
		// balances both are 0.
		double max = Math.max(DoubleStream.of(balances).max().orElse(0), 0), min = Math.min(DoubleStream.of(balances).min().orElse(0), 0);
		// The two can be equal only when both are 0, and a range of 1 then avoids dividing by
		// zero.
		double range = max == min ? 1 : max - min;
		// With height 300, max 200 and min -100, the range is 300 and the zero line sits 200
		// pixels below top.
		int zero = top + (int) (height * max / range);
		g.setColor(Color.BLACK);
		g.drawString(getTitle() + ": average balance a month", left, 20);
		g.drawString(String.format("%,.2f", max), 5, top + 5);
		g.drawString(String.format("%,.2f", min), 5, top + height);
		g.drawLine(left, zero, left + width, zero);
		for (int month = 0; month < balances.length; month++) {
			int x = left + month * width / balances.length, y = top + (int) (height * (max - balances[month]) / range);
			g.setColor(balances[month] < 0 ? Color.RED : new Color(40, 90, 170));
			// A bar runs from the zero line to the balance. With the numbers above, -50 gives y
			// 250 below top and a red bar reaching 50 pixels down from the line.
			g.fillRect(x + 2, Math.min(y, zero), width / balances.length - 4, Math.abs(zero - y));
			g.setColor(Color.BLACK);
			g.drawString(base.plusMonths(month).toString(), x + 2, top + height + 20);
		}
	}

	public Dimension getPreferredSize() {
		return new Dimension(900, 420);
	}

} //AnalysisGraph
