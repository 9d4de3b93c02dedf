package comet;

/**
 * C'est l'affichage d'interaction humaine.
 */
public class Display extends DataDisplay {


	public Display() {
		super(null, null);
	}

	/**
	 * Every other constructor delegates to the no-argument one; width, options and exit flag are not
	 * stored, and only the FormattedTextData form gives its data the format.
	 */
	public Display(int width) {
		this();
	}

	public Display(FormattedTextData textData, String format,
			boolean exitOnHitRight) {
		this();
		textData.setFormat(format);
		setContent(new DataEditor(textData));
	}


	public Display(String format) {
		this();
	}

	public Display(String format, String description) {
		this();
	}

	public Display(String format, int width) {
		this();
	}

	public Display(String format, int width, String options) {
		this();
	}

	public Display(String format, int width, String options, boolean exitOnHitRight) {
		this();
	}

	public Display(int i, String s) {
		this();
	}

	public void freeze(int duration) {

	}

	public void setFormat(char skeleton, int width)
	{
	}

	public void setFormat(String format) {

	}

	@Override
	public void setExitOnHitRight(boolean exitOn) {

	}

	public void setDynamicGrowth(boolean dynamicGrowth) {

	}

	public void setDynamicWidth(boolean dynamicWidth) {

	}

	public void setSkeleton (char formatChar, int position)
	{
	}

	public void setSkeleton(String skeleton) {

	}

	/**
	 * Returns false even after setExitOnHitRight(true), since that setter stores nothing.
	 */
	@Override
	public boolean isExitOnHitRight() {
		return false;
	}

}
