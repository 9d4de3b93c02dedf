package hplus;

import comet.Organization;
import comet.Page;
import comet.SQL;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;

/**
* Branch and account based login for a standard application.
* <p>
* This model of login ties a user to certain working information about an
* organization for a working zone/country.
*/
public final class Login
        extends Organization
{
        private static Login current;
        private String username;
        private String password;
        private String server;
        private SQL sql;
        private int country;
        private int zone;
        private int branch;
        private int currency;
        private int userLevel;
        String options;
        private String countryName;
        private String branchName;
        private String currencyName;
        private String time;
        /**
         * The String[] form delegates here, so its paths are not kept.
         */
        public Login (){}
        /**
         * Logs in with the database login username/password on server (null: the default server).
         * On success this becomes the current login; else Login.get() is unchanged and the
         * database's message went to the SQL message handler.
         */
        public Login (final String username,
        	final String password,
                        final String server)
        {
                this();
                this.username = username;
                this.password = password;
                this.server = server;
                if (server != null)
                        SQL.setDefaultServer(server);
                sql = new SQL();
                if (!sql.login(username, password))
                        return;
                sql.setAsDefaultLogin();
                try (PreparedStatement read = sql.prepare("select country, zone, branch, currency, user_level, options from users where upper(name) = upper(?)"))
                {
                        read.setString(1, username);
                        ResultSet row = read.executeQuery();
                        if (!row.next())
                                return;
                        country = row.getInt(1);
                        zone = row.getInt(2);
                        branch = row.getInt(3);
                        currency = row.getInt(4);
                        userLevel = row.getInt(5);
                        options = row.getString(6);
                }
                catch (SQLException e)
                {
                        throw new IllegalStateException(e);
                }
                countryName = Country.create(country).getName();
                branchName = Branch.create(country, zone, branch).getName();
                currencyName = Currency.create(currency).getShortName();
                time = new SimpleDateFormat("HH:mm:ss").format(new java.util.Date());
                current = this;
        }
        public Login (final String username,
                           final String password,
                           final String host,
               	 final boolean path)
        {
                this(username, password, host);
        }
        public Login (final String[] path)
        {
                this();
        }
        /**
        *Current working name.
         */
         public String getUserName ()
        {
                return username;
        }
        /**
        *Current login: null before a login succeeds and after logout.
         */
        static public Login get (){
  	return current;
        }

        @Override
        public String getAddress()
        {
        // the login's branch's
        Branch branch = Branch.create(country, zone, this.branch);
        return branch == null ? null : branch.getAddress();
        }
        /**
        *time user logged in
         */
        public String getTime ()
        {
                return time;
        }
        /**
        *Currency of last logon
         */
        public int getCurrency ()
        {
                return currency;
        }
        /**
        *Country of last logon.
         */
        public int getCountry ()
        {
                return country;
        }
        /**
        *Zone of last logon.
         */
        public int getZone()
        {
                return zone;
        }
        /**
        *Currency name (short name).
        *@see #getCurrency
         */
        public String getCurrencyName ()
        {
                return currencyName;
        }
        /**
        *@return SQL object associated with the organization
         */
        public SQL getSQL()
        {
                return sql;
        }
        public boolean canDownloadData ()
        {
                // Every can check in this class returns false, so each action gated on one is
                // refused.
                return false;
        }
        /**
        *Security class title for given application for login.
         */
        @Override
        public String getInformationClass (final String keyword)
        {
                // the parameter information_class.KEYWORD, else the login's class
                return GlobalParameter.get("information_class." + keyword, getInformationClass(), sql);
        }
        /**
        *@return security class for login
         */
        public String getInformationClass ()
        {
                // the global parameter information_class
                return GlobalParameter.get("information_class", "Internal", sql);
        }
        /**
        *Watermark for this organization - used in document layout.
         */
        @Override
        public String getWaterMark ()
        {
                // the parameter watermark; null for none
                return parameter("watermark");
        }
        /**
        *Watermark for the given zone - used in document layout.
        *@param zone zone of organization to get the watermark for.
         */
        /** The logo's file (parameter logo_file); null for none. */
        @Override
        public String getLogoFileName ()
        {
                return parameter("logo_file");
        }
        /** The global parameter of the name, null when it is not set or empty. */
        private String parameter (final String name)
        {
                String value = GlobalParameter.get(name, "", sql);
                return value == null || value.isEmpty() ? null : value;
        }
        public String getWaterMark (Zone zone)
        {
                return null;
        }
        /**
        *Name of organization (as opposed to branch names).
         */
         @Override
        public String getOrganizationName ()
        {
                return GlobalParameter.get("organization_name", "", sql);
        }
        /**
        *Current branch name
         */
         @Override
        public String getBranchName ()
        {
                return branchName;
        }
        /**
        *The rights: option codes of the user's options (OptionRestriction), * all of them.
         */
        public boolean canPrint ()
        {
                return OptionRestriction.canAccess("Print");
        }
        /**
        *Print on a letterhead of the specified branch.
        *@param page Paper to print on.
        *@param branch Branch to print on letterhead
         */
        public void printLetterHead (final Page page,
                                      final Branch branch,
                                      final boolean archiveThisCopy)
        {
    }
        /**
        *Print on a letterhead of the specified branch.
         */
        public void printLetterHead (final Page page,
                                      final Branch branch)
        {
        }
        /**
        * Text describing login's qualifications in a description field as it appears
        * in a signature block. Normally a person's title.
         */
        @Override
        public String getQualifierText ()
        {
                return null;
        }
        /**
        * Working date.
         */
        public String getWorkingDate ()
        {
                // Returns null, so compare the working date only after a null check.
                return null;
        }
                public String getCondition ()
        {
                return null;
        }
        public int getBranch()
        {
                return branch;
        }
        public int getUserLevel()
        {
                return userLevel;
        }
        /**
        *Checks the Java runtime version.
         */
        public static void checkJavaVersion ()
        {
        }
        /**
        *Do we have any zones in which we can transact?
        *@return true if transactions are allowed.
         */
        public boolean canTransact ()
        {
                return OptionRestriction.canAccess("Transact");
        }

        /**
         * Package-private, so only classes in hplus may switch the country.
         */
        boolean switchCountry()
        {
                return false;
        }

        /**
        *Writes the server's package over the client's when it is newer than the client, beside it first.
         */
        public void updatePackage (){
                java.io.File jar = Setup.getPackage();
                int newest = comet.DatabaseInputStream.getVersion(Setup.PACKAGE, sql);
                if (jar == null || newest <= new Version().version())
                        return;
                try
                {
                        java.nio.file.Path beside = java.nio.file.Path.of(jar.getPath() + ".new");
                        java.nio.file.Files.copy(new comet.DatabaseInputStream(Setup.PACKAGE, newest, sql), beside, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                        java.nio.file.Files.move(beside, jar.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                        comet.Application.message("Package version " + newest + " installed: start hPLUS again");
                }
                catch (java.io.IOException e)
                {
                        comet.Application.message(e.getMessage());
                }
        }
        public void logout ()
        {
                sql.close();
                current = null;
        }

        public String getCountryName()
        {
                return countryName;
        }

        public int getDefaultBranch(){
                return 0;
        }
        public int getDefaultCountry() {
                return 0;
        }
        public String getDefaultCountryName () {
                return null;
        }
        /**
        * @return Default zone of organization
         */
        public int getDefaultZone () {
                return 0;
        }
        public String getLoginName () {
                return sql.getUser();
        }
        /**
        * True to allow overview of account balance and limit.
         */
        public boolean canAccessBalance () {
                return OptionRestriction.canAccess("Balance");
        }
        public boolean canAccessInfo () {
                return OptionRestriction.canAccess("Info");
        }
        public boolean canAccessTransactions () {
                return OptionRestriction.canAccess("Transactions");
        }
        public boolean canAccessAnalysis () {
                return OptionRestriction.canAccess("Analysis");
        }
        public boolean canAccessBranch () {
                return OptionRestriction.canAccess("Branch");
        }
        /**
        *True to authorize high risk transactions.
         */
        public boolean canAuthorizeHighRiskTransactions () {
                return OptionRestriction.canAccess("Authorize");
        }
        public boolean canViewStaffDetails () {
                return OptionRestriction.canAccess("Staff");
        }
        public Branch getWorkingBranch () {
                return null;
        }
        public static int getAccessPower () {
                // Static, so the value does not depend on which login is current. It returns 0.
                return 0;
        }
        public static int getPower () {
                return 0;
        }
        public boolean canAccessSignature () {
                return OptionRestriction.canAccess("Signature");
        }

        /**
        *active branch representation
         */
        public String getIdentifier () {
                return null;
        }
        /**
        *Thread for Nagios monitoring.
         */
        static class NagiosMonitor extends Thread {
                /**
                 * Private, so only Login can create the monitor.
                 */
                private NagiosMonitor(){
                }

                public void setMessage(String s){

                }

                /**
                 * Empty run, so starting the thread ends it at once.
                 */
                public void run () {}
        }
}
