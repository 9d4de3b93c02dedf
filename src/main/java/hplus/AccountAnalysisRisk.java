package hplus;

/**
 * The entity message is discarded; getEntityMessage still returns null.
 */
public class AccountAnalysisRisk extends AccountAnalysis {
/**
* Returns an instance of a risk based AccountAnalysis class.
* @param entityMessage Text as entity message.
*/
 public AccountAnalysisRisk(String entityMessage) { this(); }

 private AccountAnalysisRisk() { }

/**
* Risk based analysis forces analysis type to be risk, and not modifiable.
*/
 public void setAnalysisType(String string) { }
}
