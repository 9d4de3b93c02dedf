package hplus;

/**
* Object that filters the query in an {@link AccountIterator} instance.
*/
public interface AccountFilter {
/**
* This will be called internally and cause to do the actual filtering.
* @param account
* @return
*/
 public abstract boolean isValid(AccountNumber account);
}
