package hplus;

import comet.LabeledComponent;

import javax.swing.JComponent;
import javax.swing.JLabel;

public class AccountDisplay extends LabeledComponent {
/**
* Simple helper class that combines an account and a label to provide a simple API for displaying the account
* and also packing them in a GUI element.
* <br />
* Usually you would not want to define a any logic regarding the account, especially if there are more than one.
* For custom UIs that need this it is better to derive and override the virtual methods that the parameter forwards,
* or even not use this component at all.
*
*/
 private Account account;

 public AccountDisplay(Account account, String label) { this(); this.account = account; setContent(account); setLabel(label == null ? null : new JLabel(label)); }
 public AccountDisplay(Account account) { this(account, null); }

 public AccountDisplay() {
	super(null, null);
 }

 /**
  * Final, so subclasses cannot change how content is set.
  */
 public final void setContent(JComponent content) { super.setContent(content); }

 public Account getAccount() { return account; }

 public void setMainMenuAccount() { }
}
