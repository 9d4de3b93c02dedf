/*
 * Reads a bank branch from the branch table by its key of country, zone and branch. create reads
 * one row. first and next walk the table in key order through after, which asks for the smallest
 * key above the given one. Each query opens its own SQL. createGroupBranch builds a branch that is
 * not read from the table and stands for a whole zone or country.
 */
package hplus;

import comet.Date;
import comet.Organization;
import comet.SQL;
import comet.ShortName;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * <p>Title: List Processor Plus Account System</p>
 * <p>Description: A branch of a local bank.</p>
 */
// ===================================================================================================
public class Branch extends Organization implements ShortName, Cloneable {
	/**
	 * The key; the branch number alone is not unique across zones.
	 */
	private int country, zone, branch;
	private String name;
	private String shortName, address;

	private Branch() {
	}

	public String getName() {
		return name;
	}

	static void reset() {
	}

	public String toString() {
		return name;
	}

	/** The branch after this one, by country, zone and branch; null after the last. */
	public Branch next() {
		// Gives null after the last branch, so a loop runs from first through next until null, as
		// BranchSelector does; each step is two queries.
		return after(country, zone, branch);
	}

	private static Branch after(int c, int z, int b) {
		// The row values compare part by part in order: (1, 2, 5) follows (1, 2, 3), and (1, 3, 0)
		// follows (1, 2, 9).
		try (SQL sql = new SQL(); PreparedStatement read = sql.prepare("select country, zone, branch from branch where (country, zone, branch) > (?, ?, ?) order by country, zone, branch limit 1")) {
			read.setInt(1, c);
			read.setInt(2, z);
			read.setInt(3, b);
			ResultSet row = read.executeQuery();
			// The key found is read again through create to get the name and the other columns.
			return row.next() ? create(row.getInt(1), row.getInt(2), row.getInt(3)) : null;
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	public static Branch last() {
		return null;
	}

	public static Branch first() {
		// The smallest int in each place lies below any key, so this gives the first branch.
		return after(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
	}

	public static Branch create(int c, int z, int b) {
		try (SQL sql = new SQL(); PreparedStatement read = sql.prepare("select name, short_name, address from branch where country = ? and zone = ? and branch = ?")) {
			read.setInt(1, c);
			read.setInt(2, z);
			read.setInt(3, b);
			ResultSet row = read.executeQuery();
			// An unknown key gives null.
			if (!row.next())
				return null;
			Branch branch = new Branch();
			branch.country = c;
			branch.zone = z;
			branch.branch = b;
			branch.name = row.getString(1);
			branch.shortName = row.getString(2);
			branch.address = row.getString(3);
			return branch;
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	public String getAddress() {
		return address;
	}

	public Branch previous() {
		return null;
	}

	public Country getCountry() {
		return Country.create(country);
	}

	public Zone getZone() {
		return Zone.create(country, zone);
	}

	public Date getDate() {
		return null;
	}

	public String getInformationClass(String key) {
		return null;
	}

	public String getWaterMark() {
		return null;
	}

	public String getOrganizationName() {
		return null;
	}

	public String getBranchName() {
		return null;
	}

	public String getQualifierText() {
		return null;
	}

	public String getShortName() {
		return shortName;
	}

	public String getCondition(String value) {
		return null;
	}

	public String getCondition() {
		return null;
	}

	public String getSWIFTCode() {
		return null;
	}

	public static Branch getZonalOffice() {
		return null;
	}

	public static Branch getZonalOffice(Branch source) {
		return null;
	}

	public static Branch getHeadOffice() {
		return null;
	}

	public static Branch getHeadOffice(Branch source) {
		return null;
	}

	public String getBranch(char code) {
		return null;
	}

	public int getBranch() {
		return branch;
	}

	public String getAsParameter(String value) {
		return null;
	}

	public String getAsParameter() {
		return null;
	}

	public static Branch createModifiedBranch(Branch branch, String name, String qualifier, String address) {
		return null;
	}

	public static Branch createGroupBranch(int country, int zone, int branch) {
		// a zone's (branch 0) or a country's (zone 0) branches as one, named after it
		Branch group = new Branch();
		// The key fields are set directly, and address stays null.
		group.country = country;
		group.zone = zone;
		group.branch = branch;
		// Zone 0 stands for the whole country. The country's names are also used when Zone.create
		// finds no zone.
		Zone named = zone == 0 ? null : Zone.create(country, zone);
		group.name = named != null ? named.getName() : Country.create(country).getName();
		group.shortName = named != null ? named.getShortName() : Country.create(country).getShortName();
		return group;
	}

	public static Branch getGlobalHeadOffice() {
		return null;
	}

} //Branch
