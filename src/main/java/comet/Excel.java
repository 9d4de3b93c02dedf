package comet;

import java.awt.Component;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**;
 * Génèrateur de fichier Excel.
 * Cette classe sert à générer un fichier Excel.
 *
 */
public abstract class Excel extends ExcelBuilder 
implements FileGenerator, Logic, FormHandler {

	/**
	 * Every constructor delegates to the no-argument one; input stream, output stream and base
	 * name are not kept.
	 */
	public Excel(InputStream inputStream, String baseName) {
		this();
	}

	public Excel(
			InputStream inputStream, 
			String baseName, 
			OutputStream outputStream) {
		this();
	}

	public Excel(OutputStream outputStream) {
		this();
	}

	public Excel(InputStream inputStream, OutputStream outputStream) {
		this();
	}

	public Excel() {
	}

	public Excel(InputStream inputStream) {
		this();
	}

	public Excel(String baseName) {
		this();
	}

	@Override
	public void enter(Form form, Component component) {

	}

	/**
	 * initialize and terminate return false, with or without a Form.
	 */
	@Override
	public boolean initialize() {
		return false;
	}

	@Override
	public boolean initialize(Form form) {
		return false;
	}

	/**
	 * Final, so subclasses cannot replace it; generateContent is the abstract method they must
	 * supply. Returns false here.
	 */
	@Override
	public final boolean execute() {
		return false;
	}

	@Override
	public void save(OutputStream stream) throws IOException {
	}

	/**
	 * Returns null even after setFileName.
	 */
	@Override
	public String getFileName() {
		return null;
	}

	public void view() {

	}

	@Override
	public void pressed(Form form, Component component) {

	}

	@Override
	public void leave(Form form, Component component) {

	}

	@Override
	public boolean terminate() {
		return false;
	}

	@Override
	public boolean terminate(Form form) {
		return false;
	}

	/**
	 * @throws Exception an exception
	 */
	public abstract void generateContent() throws Exception;

	@Override
	public void setListener(FileGeneratorListener fpl) {
	}

	/**
	 * Returns null even after setListener.
	 */
	public FileGeneratorListener getListener() {
		return null;
	}

	public void setFileName(String fileName) {
	}

	@Override
	public void setViewEnabled(boolean viewEnabled) {
	}
}
