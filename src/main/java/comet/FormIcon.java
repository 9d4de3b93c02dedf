package comet;

import java.awt.Color;

/**
 * create an icon of specific color and dimension for display on a tab
 */
public class FormIcon extends SquareIcon
    {
    @Override public Color getColor()
	{
	// Returns null, so the icon has no color of its own to paint with.
	return null;
	}
    /**
     * The no-argument and Form constructors both leave the icon with no form-specific state.
     */
    public FormIcon()
	{
	}
    public FormIcon(Form form)
	{
	}
    }
