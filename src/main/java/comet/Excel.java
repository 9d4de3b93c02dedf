package comet;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**;
 * Génèrateur de fichier Excel.
 * Cette classe sert à générer un fichier Excel.
 *
 */
public abstract class Excel extends ExcelBuilder 
implements FileGenerator, Logic, FormHandler {
	protected InputStream inputStream;
	protected OutputStream outputStream;
	protected String fileName;
	protected FileGeneratorListener listener;

	/**
	 * Every constructor delegates to the no-argument one; the three-argument one keeps the input
	 * stream, the output stream and the base name, the InputStream one its stream.
	 */
	public Excel(InputStream inputStream, String baseName) {
		this();
	}

	public Excel(
			InputStream inputStream, 
			String baseName, 
			OutputStream outputStream) {
		this();
	this.inputStream = inputStream;
	fileName = baseName;
	this.outputStream = outputStream;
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
		this.inputStream = inputStream;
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
	 * supply. It reads the workbook from the input stream when one is given, then saves to the
	 * output stream, or else to the file (a new one in the output directory when none is named).
	 */
	@Override
	public final boolean execute() {
		try {
			if (inputStream != null)
				workbook = new HSSFWorkbook(inputStream);
			generateContent();
			if (outputStream != null)
				save(outputStream);
			else
				save(fileName = fileName != null ? fileName : new File(PDF.getOutputDirectory(), "hplus" + System.nanoTime() + ".xls").getPath());
		} catch (Exception e) {
			if (listener == null)
				Application.message(e.getMessage());
			else
				listener.error(this, e);
			return false;
		}
		if (listener != null)
			listener.generated(this);
		return true;
	}

	@Override
	public void save(OutputStream stream) throws IOException {
		super.save(stream);
	}

	@Override
	public String getFileName() {
		return fileName;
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
	public void setListener(FileGeneratorListener listener) {
		this.listener = listener;
	}

	public FileGeneratorListener getListener() {
		return listener;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	@Override
	public void setViewEnabled(boolean viewEnabled) {
	}
}
