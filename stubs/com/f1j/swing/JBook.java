// Stand-in for the outside spreadsheet component com.f1j.swing.JBook (comet.SpreadSheet extends it):
// a Swing panel; the project calls no spreadsheet member of it yet. Being a JComponent, it gives
// SpreadSheet the requestFocus/grabFocus that comet.FocusManagable asks for.
package com.f1j.swing;

import javax.swing.JPanel;

public class JBook extends JPanel
{
}
