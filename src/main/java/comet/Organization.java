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
	
	public void printLetterHead(Page pg){}
	
	public void printLetterHead(Page pg,boolean allSides){}

}
