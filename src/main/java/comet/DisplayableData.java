package comet;

import java.awt.Font;
import java.awt.event.KeyEvent;

/**
 * <b>Classe de base des données affichables</b>
 * Cette classe est la classe de base des donnée affichables dans un affichage.
 */
public interface DisplayableData {

	/**
	 * Every method here is abstract, so an implementing class must supply all of them.
	 */
	public boolean setChar(char entered, boolean force);

	public void setCaretPosition(int position);

	/**
	 * Défini la largeur physique des données.
	 * @param width largeur physique à appliquer.
	 */
	public void setWidth(int width);

	/**
	 * Permet de retourner la position courante du curseur dans le champ de caractères.
	 * @return Position du curseur.
	 */
	public int getCaretPosition();

	public char getSizingChar();
	
	public char[] getDisplayChars();
	
	public void moveCaret(int reposition);

	public void moveCaretForward();

	public void moveCaretBackward();

	public boolean handleKeyEvent(KeyEvent keyEvent);

	/**
	 * setEditor, editingStarted, undoChanges and editingStopped each receive the DataEditor
	 * concerned.
	 */
	public void setEditor(DataEditor editor);

	public void editingStarted(DataEditor editor);

	public boolean undoChanges(DataEditor editor);

	public void editingStopped(DataEditor editor);

	public Font getFont();

	public int getWidth();

	public String getDescription();

	public int getDescriptionHilite();

	public boolean isSecret();
	
	public int getFrozen();
	
	public boolean isExitOnHitRight();

}
