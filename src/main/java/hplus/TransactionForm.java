/*
 * The constructor registers the form as FormBasedTransaction's form and has the application
 * install its transaction generator, then takes that manager's option codes and names, which share
 * one order so a list index picks a code. Each Confirm or Abandon connects the manager under the
 * chosen option, acts and disconnects. After a successful confirm the form keeps the reference for
 * View and shows the new balance.
 */
package hplus;

import comet.Application;
import comet.DataDisplay;
import comet.Form;
import comet.LabeledComponent;
import comet.PressButton;
import comet.TextData;

import dos.form.DOSForm;

import java.awt.Component;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;

/**
 * The entry screen of a transaction: option, account, amount, description and dates. The generator
 * FormBasedTransaction hands what is entered to the application's TransactionManager.
 */
public class TransactionForm extends DOSForm
{
    final Account account = new Account();
    final Amount amount = new Amount();
    final TextData description = new TextData(40);
    private final TransactionProperty property = new TransactionProperty();
    private final JLabel transaction = new JLabel(" ");
    private final JComboBox<Object> option;
    private final PressButton confirm = new PressButton("Confirm");
    private final PressButton abandon = new PressButton("Abandon");
    private final PressButton view = new PressButton("View");
    private final TransactionManager manager;
    private final Vector<?> options;
    private TransactionReference confirmed;

    public TransactionForm()
        throws Exception
    {
        super();
        setTitle("Transaction entry");
        setTabName("Transaction entry");
        // Set before the generator is installed, since the generator reads this field.
        FormBasedTransaction.form = this;
        hPLUS application = (hPLUS) Application.get();
        application.setTransactionGenerator();
        manager = application.getTransactionManager();
        options = manager.getOptions();
        // Names and codes come from the same ordering, so index i of the box matches
        // options.get(i).
        option = new JComboBox<>(manager.getOptionNames().toArray());
        add(transaction);
        add(new LabeledComponent(option, new JLabel("Option")));
        for (Form part : new Form[] {account, amount, property})
            part.setAlignmentX(LEFT_ALIGNMENT);
        add(account);
        add(amount);
        add(new DataDisplay(description, "Description"));
        add(property);
        add(confirm);
        add(abandon);
        add(view);
        // Choosing an account hands it to the amount part and keeps the number unchanged.
        account.setAccountListener(number -> {
            amount.setAccount(account);
            return number;
        });
        resetProperty();
        setFirstFocus(account.getFirstFocus());
    }

    public boolean execute()
    {
        return false;
    }

    /**
     * Confirm posts the transaction under the chosen option, Abandon records it as abandoned, View
     * opens the transaction confirmed last.
     */
    public void pressed(Component sender)
    {
        // the generator reads the form pressed: choosing the menu's entry again made another one
        FormBasedTransaction.form = this;
        // View then meets the check below and returns there, so it never posts.
        if (sender == view && confirmed != null)
            ((hPLUS) Application.get()).getTransactionView().view(confirmed);
        if (sender != confirm && sender != abandon)
            return;
        if (sender == confirm && !Login.get().canTransact())
        {
            message("You have no right to transact");
            return;
        }
        // No selection connects with an empty option, which setOption rejects; confirm then
        // reports that no known option is chosen.
        manager.connect(0, option.getSelectedIndex() < 0 ? "" : String.valueOf(options.get(option.getSelectedIndex())));
        if (sender == abandon)
        {
            manager.abandon(description.getText());
            manager.next();
        }
        else if (manager.confirm())
        {
            confirmed = manager.getReference();
            // A transaction that waits for authorization has no posting, so no balance is shown.
            setBalance(manager.waits ? "" : manager.getBalanceString());
            manager.next();
        }
        // Disconnect follows either button, also when confirm failed.
        manager.disconnect();
    }

    /**
     * Shows the option's name.
     */
    public void setTransaction(String transaction)
    {
        this.transaction.setText(transaction);
    }

    /**
     * Clears the amount and description for the next transaction; the value date is the working date.
     */
    protected void resetProperty()
    {
        // The working date from the manager, today; setDate also clears the schedule date.
        property.setDate(manager.getDate());
        amount.setFCAmount(0);
        description.setText("");
        repaint();
    }

    public String getValueDate()
    {
        return property.getValueDate();
    }

    public String getScheduleDate()
    {
        return property.getScheduleDate();
    }

    public void setBalance(String balance)
    {
        property.setBalance(balance);
    }

}
