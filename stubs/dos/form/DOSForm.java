// Stand-in for the outside form base class dos.form.DOSForm (hplus.TransactionForm extends it):
// a Swing panel; the project calls no member of it.
package dos.form;

import javax.swing.JPanel;

public class DOSForm extends JPanel
{
}
