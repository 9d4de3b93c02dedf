/*
 * Gives an account's fluctuation index by analysing that account alone; the client and id variants
 * return 0.
 */
package hplus;

// ====================================================================
public class AccountSuspect {

	public AccountSuspect() {
	}

	public AccountSuspect(int id) {
	}

	public double getFluctuationIndex(AccountNumber account) {
		// the account analysed alone, as the account analysis computes it
		AccountAnalysis analysis = new AccountAnalysis(account.getFormattedIBAN());
		// When the analysis does not take the account, the index is 0 and nothing is computed.
		if (!analysis.add(account))
			return 0.0;
		analysis.waitForReady();
		analysis.computeFluctuationIndex(false);
		return analysis.getGroups().get(0).getFluctuationIndex();
	}

	public double getFluctuationIndex(Client client) {
		return 0.0;
	}

	public double getFluctuationIndex(int id, char crosscheck) {
		return 0.0;
	}

} //AccountSuspect
