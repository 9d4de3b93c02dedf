package comet;

import java.io.IOException;
import java.io.OutputStream;

public class DatabaseOutputStream extends OutputStream {

	/**
	 * Every public constructor delegates to the private one; name, version, SQL and owner are not
	 * kept.
	 */
	public DatabaseOutputStream(String name, int version, SQL sql) {
		this();
	}

	public DatabaseOutputStream(String name, int version, SQL sql, String owner) {
		this();
	}

	public DatabaseOutputStream(String name) {
		this();
	}

	public DatabaseOutputStream(String name, int version) {
		this();
	}

	public DatabaseOutputStream(String name, String owner) {
		this();
	}

	public DatabaseOutputStream(String name, int version, String owner) {
		this();
	}

	private DatabaseOutputStream() {
	}

	public String getName() {
		return null;

	}

	/**
	 * Each byte written is discarded.
	 */
	@Override
	public void write(int value) throws IOException {

	}

	/**
	 * Overrides close without calling OutputStream.close; nothing is flushed or released here.
	 */
	@Override
	public void close() throws IOException {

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
		return 0;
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
