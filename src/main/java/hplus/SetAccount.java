package hplus;

/**
 * {@code SetAccount} receives an AccountNumber through
 * {@code setAccount}.
 *
 */
public interface SetAccount {
    /**
     * Single abstract method, so a lambda can implement it.
     */
    public void setAccount(AccountNumber accountNumber);
}
