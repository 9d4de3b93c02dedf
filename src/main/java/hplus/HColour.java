package hplus;

import comet.Colour;

import java.awt.Color;

public class HColour
        extends Colour
{

/**
 * Static, so shared by every view; the analysis totals' backgrounds.
 */
public static Color groupTotalBackground = new Color(225, 235, 250);
public static Color grandTotalBackground = new Color(250, 235, 200);
public static Color collateralTotalBackground;
public static Color suspendedLimitBackground;
public static Color multipleSuspendedLimitBackground;

}
