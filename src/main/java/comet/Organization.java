package comet;

/**
 * Subclasses must supply the name, branch, address and qualifier text.
 */
public abstract class Organization {
	
	public String get(String prompt){
		return null;
	}
	
	public abstract String getOrganizationName();
	public abstract String getBranchName();
	public abstract String getAddress();
	public abstract String getQualifierText();
	
	/**
	 * Final, so the lookup by code cannot be overridden, while the lookup by prompt can.
	 */
	public final String getInformationClass(int code)
	{
		return null;
	}
	
	public String getInformationClass(String prompt){
		return null;
	}
	
	public String getWaterMark(){
		return null;
	}
	
	public String getLogoFileName(){
		return null;
	}
	
	/**
	 * The letterhead at the page's text: the logo (in logo print mode, when its file is there), the
	 * organization's name, the branch's name and address, a line; the text goes on below it.
	 */
	public void printLetterHead(Page pg){
		int y = pg.getTextBottom();
		String logo = getLogoFileName();
		if (pg.isLogoPrintMode() && logo != null && new java.io.File(logo).isFile())
			try {
				java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new java.io.File(logo));
				int height = 40, width = image.getWidth() * height / Math.max(1, image.getHeight());
				pg.drawImage(image, pg.getUnprintableMarginX(), y, width, height);
				y += height + 4;
			} catch (java.io.IOException e) {
				// no logo, the letterhead goes on without it
			}
		java.awt.Font font = pg.getFont();
		pg.setFont(font.deriveFont(java.awt.Font.BOLD, font.getSize2D() + 4));
		y = pg.drawText(String.valueOf(getOrganizationName()), y);
		pg.setFont(font);
		for (String line : new String[] {getBranchName(), getAddress()})
			if (line != null && !line.isEmpty())
				y = pg.drawText(line, y);
		pg.drawLine(y + 2);
		pg.setTextBottom(y + 10);
	}
	
	public void printLetterHead(Page pg,boolean allSides){printLetterHead(pg);}

}
