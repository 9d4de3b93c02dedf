package comet;

import java.awt.Component;

/**;
 * Cette classe gère les événements liés à l'interaction de l'usager.
 */
public class DisplayEvent {
	
	/**
	 * All five identifiers are 0 and not final, so their values cannot tell event kinds apart and
	 * any code may reassign them.
	 */
	static public int SHIFT = 0;	//  Identifiant de Shift key
	static public int ENTER = 0;	//  Identifiant de Enter key

	static public int PRESS = 0;	//  Identifiant de Press key
	static public int FOCUS = 0;	//  Identifiant de Focus key
	static public int FORM_FOCUS = 0;	//  Identifiant de Focus form
	
	/**;
	 * Constructeur.
	 */
	public DisplayEvent(Component component, int actionID) {
		// Neither argument is stored; getID returns 0 and getComponent returns null.
		this();
	}

	private DisplayEvent() {
	}
	
	public int getID() {
		return 0;
	}

	public void setID(int id) {
	}

	public Component getComponent() {
		return null;
	}

	public void setComponent(Component component) {
	}



}
