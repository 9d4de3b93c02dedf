// Stand-in for the outside form base class dos.form.DOSForm (hplus.TransactionForm extends it):
// a comet Form, so the main menu opens a TransactionForm as it opens its other screens.
package dos.form;

import comet.Form;

public class DOSForm extends Form
{
}
