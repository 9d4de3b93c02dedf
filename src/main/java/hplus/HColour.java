package hplus;

import comet.Colour;

import java.awt.Color;

public class HColour
        extends Colour
{

/**
 * Static and unassigned here, so each color stays null until set.
 */
public static Color groupTotalBackground;
public static Color grandTotalBackground;
public static Color collateralTotalBackground;
public static Color suspendedLimitBackground;
public static Color multipleSuspendedLimitBackground;

}
