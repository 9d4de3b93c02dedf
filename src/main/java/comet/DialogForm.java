package comet;

import java.awt.Component;

/**
 * A dialog form is a non-data form without fields.  It aims to simplify message dialog boxes.
 */
public class DialogForm extends Form {
	private java.util.concurrent.CompletableFuture<Integer> answer;
	
	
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
		this();
		setTitle(title);
	}
	
	@Override
	public void message(Object message)
	{
	}

	/**
	 * A new dialog form of the title.
	 */
	public static DialogForm create(String title) {
		return new DialogForm(title);
	}

	@Override
	public void pressed(Component display) {
		answer.complete(Integer.valueOf(display.getName()));
	}

	/**
	 * Shows the request and a button for each of the answers, separated by commas ("OK" when none), in a frame
	 * over the tabs. Waits for the answer, so it is called off the event thread (from execute(), for example), and
	 * returns the index of the answer pressed.
	 */
	public int dialog(String title, String request, String answers) {
		String[] buttons = answers == null || answers.isEmpty() ? new String[] {"OK"} : answers.split(",");
		answer = new java.util.concurrent.CompletableFuture<Integer>();
		java.awt.EventQueue.invokeLater(() -> {
			add(new javax.swing.JLabel(request));
			for (int index = 0; index < buttons.length; index++) {
				PressButton button = new PressButton(buttons[index].trim());
				button.setName(String.valueOf(index));
				add(button);
			}
			FormFrame frame = new FormFrame(title, this);
			frame.setDialogMode(true);
			Application.attach(frame, javax.swing.JLayeredPane.MODAL_LAYER, title);
		});
		int pressed = answer.join();
		java.awt.EventQueue.invokeLater(() -> {
			getFrame().close();
			removeAll();
		});
		return pressed;
	}

}
