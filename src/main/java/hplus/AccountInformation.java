package hplus;

import comet.SQL;

/**
* A generic interface for displaying information for an {@link Account} object.
* <p>
* Classes implementing this interface can be added to {@link AccountInformationMenu}.
*/
public interface AccountInformation extends SetAccount {
/**
* Returns the SQL object that loads the data.
*/
 public default SQL getSQL() { return null; }
/**
* Returns the complete display information in an {@link HTMLBrowser} friendly format.
*/
 public String getText();
}
