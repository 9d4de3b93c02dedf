package comet;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * A file to keep in the database (table database_file, read by DatabaseInputStream): the bytes
 * written are stored on close as a version of the name and owner, the next version after the
 * newest when version is 0 (none given). No SQL given uses a connection of the default login; no
 * owner is the owner ''.
 */
public class DatabaseOutputStream extends OutputStream {

	private String name;
	private int version;
	private SQL sql;
	private String owner;
	private ByteArrayOutputStream bytes = new ByteArrayOutputStream();

	/**
	 * Every public constructor delegates to the fullest one.
	 */
	public DatabaseOutputStream(String name, int version, SQL sql) {
		this(name, version, sql, null);
	}

	public DatabaseOutputStream(String name, int version, SQL sql, String owner) {
		this();
		this.name = name;
		this.version = version;
		this.sql = sql;
		this.owner = owner == null ? "" : owner;
	}

	public DatabaseOutputStream(String name) {
		this(name, 0, null, null);
	}

	public DatabaseOutputStream(String name, int version) {
		this(name, version, null, null);
	}

	public DatabaseOutputStream(String name, String owner) {
		this(name, 0, null, owner);
	}

	public DatabaseOutputStream(String name, int version, String owner) {
		this(name, version, null, owner);
	}

	private DatabaseOutputStream() {
	}

	public String getName() {
		return name;

	}

	@Override
	public void write(int value) throws IOException {
		bytes.write(value);
	}

	@Override
	public void write(byte[] buffer, int offset, int length) {
		bytes.write(buffer, offset, length);
	}

	/**
	 * Stores the bytes written, once.
	 */
	@Override
	public void close() throws IOException {
		if (bytes == null)
			return;
		SQL database = sql != null ? sql : new SQL();
		if (version <= 0)
			version = DatabaseInputStream.find(name, 0, database, owner) + 1;
		try (PreparedStatement insert = database.prepare("insert into database_file (name, version, owner, data) values (?, ?, ?, ?)")) {
			insert.setString(1, name);
			insert.setInt(2, version);
			insert.setString(3, owner);
			insert.setBytes(4, bytes.toByteArray());
			insert.executeUpdate();
			bytes = null;
		} catch (SQLException e) {
			throw new IOException(e);
		} finally {
			if (sql == null)
				database.close();
		}
	}

	/**
	 * Every exists overload returns false, so callers see any named database as absent.
	 */
	public static boolean exists(String name, SQL sql, String owner) {
		return false;
	}

	public static boolean exists(String name, String owner) {
		return false;
	}

	public static boolean exists(String name, SQL sql) {
		return false;
	}

	public static boolean exists(String name) {
		return false;
	}

	public static boolean exists(String name, int version, String owner) {
		return false;
	}

	public static boolean exists(String name, int version) {
		return false;
	}

	public static boolean exists(String name, int version, SQL sql) {
		return false;
	}

	public static boolean exists(String name, int version, SQL sql, String owner) {
		return false;
	}

	public String getOwner() {
		return null;
	}

	public int getVersion() {
		return version;
	}

	/**
	 * Every static getVersion overload returns 0 regardless of its arguments.
	 */
	public static int getVersion(String name, SQL sql, String owner) {
		return 0;
	}

	public static int getVersion(String name, String owner) {
		return 0;
	}

	public static int getVersion(String name, SQL sql) {
		return 0;
	}

	public static int getVersion(String name) {
		return 0;
	}

	public String getDatbaseFileName() {
		return null;
	}

}
