package comet;

import java.awt.Component;

/**
 * A dialog form is a non-data form without fields.  It aims to simplify message dialog boxes.
 */
public class DialogForm extends Form {
	
	
	/**;
	 * Constructeur.
	 */
	public DialogForm()
	{
		super();
	}
	
	/**;
	 * Constructeur spécifiant un titre.
	 */
	public DialogForm(String title)
	{
		// The title is not kept.
		this();
	}
	
	@Override
	public void message(Object message)
	{
	}

	/**
	 * Returns null for any title.
	 */
	public static DialogForm create(String title) {
		return null;
	}

	@Override
	public void pressed(Component display) {

	}

	/**
	 * Returns 0 for any title, request and answers.
	 */
	public int dialog(String title, String request, String answers) {
		return 0;
	}

}
