package comet;

import java.awt.Component;

/**;
 * Cette classe gère les événements liés à l'interaction de l'usager.
 */
public class DisplayEvent {
	
	/**
	 * The five identifiers are not final, so any code may reassign them. The static block below
	 * gives them distinct values.
	 */
	static public int SHIFT = 0;	//  Identifiant de Shift key
	static public int ENTER = 0;	//  Identifiant de Enter key

	static public int PRESS = 0;	//  Identifiant de Press key
	static public int FOCUS = 0;	//  Identifiant de Focus key
	static public int FORM_FOCUS = 0;	//  Identifiant de Focus form
	static {
		SHIFT = 1;
		ENTER = 2;
		PRESS = 3;
		FOCUS = 4;
		FORM_FOCUS = 5;
	}
	private Component component;
	private int id;
	
	/**;
	 * Constructeur.
	 */
	public DisplayEvent(Component component, int actionID) {
		this();
		this.component = component;
		id = actionID;
	}

	private DisplayEvent() {
	}
	
	public int getID() {
		return id;
	}

	public void setID(int id) {
		this.id = id;
	}

	public Component getComponent() {
		return component;
	}

	public void setComponent(Component component) {
		this.component = component;
	}



}
