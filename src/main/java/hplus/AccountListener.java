package hplus;

/**
 * notified each time the account is changed.
 **/
// ==================================================================
public interface AccountListener {

  /**
   * Receives the changed account and returns an AccountNumber to whoever sent the notice.
   */
  public AccountNumber accountChanged(AccountNumber account);

} //AccountListener
