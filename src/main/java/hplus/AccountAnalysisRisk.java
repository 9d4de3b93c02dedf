package hplus;

/**
 * A risk based analysis: its type is "risk", and its entity message is kept.
 */
public class AccountAnalysisRisk extends AccountAnalysis {
/**
* Returns an instance of a risk based AccountAnalysis class.
* @param entityMessage Text as entity message.
*/
 public AccountAnalysisRisk(String entityMessage) { this(); this.entityMessage = entityMessage; }

 private AccountAnalysisRisk() { super.setAnalysisType("risk"); }

/**
* Risk based analysis forces analysis type to be risk, and not modifiable.
*/
 public void setAnalysisType(String string) { }
}
