package hplus;

import comet.Application;
import comet.Form;
import comet.PressButton;

import java.awt.Component;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JScrollPane;

/**
* User interface to present the user with a list of currencies.
*
*@see #select
*@see hplus.Currency
 */
public class CurrencySelector
        extends Form
{
        private final Vector<Currency> currencies = new Vector<>();
        private final JList<String> list = new JList<>();
        private final PressButton ok = new PressButton("OK"), cancel = new PressButton("Cancel");
        private JDialog dialog;
        private Currency chosen;
        private CurrencySelector ()
        {
                super("Currency");
                Vector<String> labels = new Vector<>();
                for (Currency currency : Currency.listCurrencies()) {
                        currencies.add(currency);
                        labels.add(currency.getShortName() + "   " + currency.getName());
                }
                list.setListData(labels);
                add(new JScrollPane(list));
                add(ok);
                add(cancel);
        }
        /**
        *Allows the user to select a currency.
        *@return Selected currency.
         */
        static public Currency select ()
        {
                // a modal list over the main window: the currency taken with OK, null on Cancel
                CurrencySelector selector = new CurrencySelector();
                selector.dialog = new JDialog(Application.get(), "Currency", true);
                selector.dialog.add(selector);
                selector.dialog.pack();
                selector.dialog.setLocationRelativeTo(Application.get());
                selector.dialog.setVisible(true);
                return selector.chosen;
        }

        public void pressed (Component button)
        {
                if (button == ok && list.getSelectedIndex() >= 0)
                        chosen = currencies.get(list.getSelectedIndex());
                if (button == ok || button == cancel)
                        dialog.dispose();
        }
}
