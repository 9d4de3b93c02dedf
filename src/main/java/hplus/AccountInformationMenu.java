package hplus;

import comet.PulldownMenuItem;

/**
* Packs an {@link AccountInformation} object in a menu item that will display the information when pressed.
* <p>
* This menu item can be inserted in any {@link PulldownMenu} derived classes or in menu bars.
*/
public class AccountInformationMenu extends PulldownMenuItem {
 /**
  * Package-private, so other hplus classes can read it directly.
  */
 AccountInformation provider;
 public AccountInformationMenu(AccountInformation information, String name) { this(); provider = information; setText(name); }

 private AccountInformationMenu() {
	super(null, null);
 }

/**
* Returns the {@link AccountInformation} provider that has been used to initialize this object.
* @return The desired provider.
*/
 public AccountInformation getInformationProvider() { return provider; }
}
