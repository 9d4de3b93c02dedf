package comet;

import java.io.ByteArrayInputStream;

public class DatabaseInputStream extends ByteArrayInputStream {

	/**
	 * Every public constructor delegates to the private one; the name, version, SQL and owner
	 * arguments are not kept.
	 */
	public DatabaseInputStream(String name, int version, SQL sql) {
		this();
	}

	public DatabaseInputStream(String name, SQL sql, String owner) {
		this();
	}

	public DatabaseInputStream(String name, int version, SQL sql, String owner) {
		this();
	}

	public DatabaseInputStream(String name) {
		this();
	}

	public DatabaseInputStream(String name, String owner) {
		this();
	}

	public DatabaseInputStream(String name, int version) {
		this();
	}

	public DatabaseInputStream(String name, int version, String owner) {
		this();
	}

	private DatabaseInputStream() {
		super(null);
	}

	/**
	 * getName, getOwner, getVersion and getDatbaseFileName return null or 0 whichever constructor
	 * was used.
	 */
	public String getName() {
		return null;

	}

	@Override
	public int read() {
		return 0;

	}

	@Override
	public int read(byte[] buffer, int offset, int length) {
		return 0;

	}

	@Override
	public long skip(long count) {
		return 0;

	}

	@Override
	public int available() {
		return 0;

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
	 * Every exists overload returns false, whatever name, version, SQL or owner is given.
	 */
	public static boolean exists(String name, SQL sql, String owner) {
		return false;
	}

	public static boolean exists(String name, SQL sql) {
		return false;
	}

	public static boolean exists(String name) {
		return false;
	}

	public static boolean exists(String name, String owner) {
		return false;
	}

	public static boolean exists(String name, int version) {
		return false;
	}

	public static boolean exists(String name, int version, String owner) {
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
		return 0;
	}

	/**
	 * Every static getVersion overload returns 0 for any name.
	 */
	public static int getVersion(String name) {
		return 0;
	}

	public static int getVersion(String name, SQL sql, String owner) {
		return 0;
	}

	public static int getVersion(String name, SQL sql) {
		return 0;
	}

	public static int getVersion(String name, String owner) {
		return 0;
	}

	public String getDatbaseFileName() {
		return null;
	}

}
