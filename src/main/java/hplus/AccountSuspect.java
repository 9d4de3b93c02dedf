package hplus;

// ====================================================================
public class AccountSuspect {

	public AccountSuspect() {
	}

	public AccountSuspect(int id) {
	}

	/**
	 * The three overloads give a fluctuation index for an account number, a client or an id with a
	 * char flag.
	 */
	public double getFluctuationIndex(AccountNumber account) {
		return 0.0;
	}

	public double getFluctuationIndex(Client client) {
		return 0.0;
	}

	public double getFluctuationIndex(int id, char crosscheck) {
		return 0.0;
	}

} //AccountSuspect
