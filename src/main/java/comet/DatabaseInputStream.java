package comet;

import java.io.ByteArrayInputStream;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A file kept in the database (table database_file, written by DatabaseOutputStream): the bytes of
 * one version of a name and owner. Version 0 (none given) reads the newest; no SQL given uses a
 * connection of the default login; no owner is the owner ''. A name that is not there reads empty.
 */
public class DatabaseInputStream extends ByteArrayInputStream {

	private String name;
	private int version;

	/**
	 * Every public constructor delegates to the fullest one.
	 */
	public DatabaseInputStream(String name, int version, SQL sql) {
		this(name, version, sql, null);
	}

	public DatabaseInputStream(String name, SQL sql, String owner) {
		this(name, 0, sql, owner);
	}

	public DatabaseInputStream(String name, int version, SQL sql, String owner) {
		this();
		this.name = name;
		SQL database = sql != null ? sql : new SQL();
		try (PreparedStatement read = select(database, "version, data", name, version, owner)) {
			ResultSet row = read.executeQuery();
			if (row.next()) {
				this.version = row.getInt(1);
				buf = row.getBytes(2);
				count = buf.length;
			}
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		} finally {
			if (sql == null)
				database.close();
		}
	}

	public DatabaseInputStream(String name) {
		this(name, 0, null, null);
	}

	public DatabaseInputStream(String name, String owner) {
		this(name, 0, null, owner);
	}

	public DatabaseInputStream(String name, int version) {
		this(name, version, null, null);
	}

	public DatabaseInputStream(String name, int version, String owner) {
		this(name, version, null, owner);
	}

	private DatabaseInputStream() {
		super(new byte[0]);
	}

	/**
	 * The newest row of name and owner (of this version unless it is 0 or less), its columns given.
	 */
	static PreparedStatement select(SQL sql, String columns, String name, int version, String owner) throws SQLException {
		PreparedStatement read = sql.prepare("select " + columns + " from database_file where name = ? and owner = ? and (version = ? or ? <= 0) order by version desc limit 1");
		read.setString(1, name);
		read.setString(2, owner == null ? "" : owner);
		read.setInt(3, version);
		read.setInt(4, version);
		return read;
	}

	/**
	 * The version of name and owner that is there (the newest when version is 0 or less), 0 when none is.
	 */
	static int find(String name, int version, SQL sql, String owner) {
		SQL database = sql != null ? sql : new SQL();
		try (PreparedStatement read = select(database, "version", name, version, owner)) {
			ResultSet row = read.executeQuery();
			return row.next() ? row.getInt(1) : 0;
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		} finally {
			if (sql == null)
				database.close();
		}
	}

	/**
	 * getOwner and getDatbaseFileName return null whichever constructor was used.
	 */
	public String getName() {
		return name;

	}

	@Override
	public int read() {
		return super.read();

	}

	@Override
	public int read(byte[] buffer, int offset, int length) {
		return super.read(buffer, offset, length);

	}

	@Override
	public long skip(long count) {
		return super.skip(count);

	}

	@Override
	public int available() {
		return super.available();

	}

	/**
	 * Unlike ByteArrayInputStream, this stream reports that mark and reset are not supported, so
	 * callers must not rely on them.
	 */
	@Override
	public boolean markSupported() {
		return false;

	}

	/**
	 * Every exists overload delegates to the fullest one: whether the version (any when 0) is there.
	 */
	public static boolean exists(String name, SQL sql, String owner) {
		return exists(name, 0, sql, owner);
	}

	public static boolean exists(String name, SQL sql) {
		return exists(name, 0, sql, null);
	}

	public static boolean exists(String name) {
		return exists(name, 0, null, null);
	}

	public static boolean exists(String name, String owner) {
		return exists(name, 0, null, owner);
	}

	public static boolean exists(String name, int version) {
		return exists(name, version, null, null);
	}

	public static boolean exists(String name, int version, String owner) {
		return exists(name, version, null, owner);
	}

	public static boolean exists(String name, int version, SQL sql) {
		return exists(name, version, sql, null);
	}

	public static boolean exists(String name, int version, SQL sql, String owner) {
		return find(name, version, sql, owner) > 0;
	}

	public String getOwner() {
		return null;
	}

	public int getVersion() {
		return version;
	}

	/**
	 * Every static getVersion overload answers the newest version of the name, 0 when there is none.
	 */
	public static int getVersion(String name) {
		return find(name, 0, null, null);
	}

	public static int getVersion(String name, SQL sql, String owner) {
		return find(name, 0, sql, owner);
	}

	public static int getVersion(String name, SQL sql) {
		return find(name, 0, sql, null);
	}

	public static int getVersion(String name, String owner) {
		return find(name, 0, null, owner);
	}

	public String getDatbaseFileName() {
		return null;
	}

}
