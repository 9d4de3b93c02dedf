package comet;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * <p>Classe encapsulatrice des documents multimedia locaux ou distants.</p>
 */
public class DocumentFolder {

	private long length;
	private InputStream in;
	private int nature;
	private String mime;

	/**
	 * Interface pour serveur de documents.
	 */
	public interface Server {

		/**
		 * Stocke le document.
		 * 
		 * @param file fichier à stocker
		 * @return mot clé du fichier
		 * 
		 * @throws Exception the exception
		 */
		public String store(File file) throws Exception;

		/**
		 * Ferme le serveur et détruit les connections.
		 */
		public void close();

		/**
		 * Récupère un document stocké.
		 *
		 * @param keyword mot clé du document recherché.
		 * @return the document folder
		 * 
		 * @throws Exception the exception
		 */
		public DocumentFolder retrieve(String keyword) throws Exception;

	}

	/**
	 * Not static, so each instance holds a reference to an enclosing DocumentFolder besides the
	 * folder argument.
	 */
	class LengthInputStream 
	extends FilterInputStream {

		protected LengthInputStream(
				DocumentFolder folder,
				InputStream in) {
			// Neither folder nor in is kept.
			this();
		}

		private LengthInputStream() {
			// FilterInputStream wraps a null stream here.
			super(null);
		}

		@Override
		public int read(byte[] buffer, int offset, int length) 
				throws IOException {
			return 0;

		}

		@Override
		public int read() throws IOException {
			return 0;

		}

		@Override
		public long skip(long length) throws IOException {
			return 0;

		}

	}

	/**
	 * A document of length bytes read from in, of this nature and mime type.
	 */
	public DocumentFolder(long length, InputStream in, int nature, String mime) {
		this();
		this.length = length;
		this.in = in;
		this.nature = nature;
		this.mime = mime;
	}

	private DocumentFolder() {
	}

	/**
	 * Runs at most once, when the garbage collector chooses; it does nothing here, so close must
	 * be called explicitly.
	 */
	@Override
	protected void finalize() throws Throwable {

	}

	public long getLength() {
		return length;

	}

	/**
	 * Transfers the bytes left in in to out.
	 */
	public static void copy(InputStream in, OutputStream out) throws IOException {
		in.transferTo(out);

	}

	public void close() {
		try {
			in.close();
		} catch (IOException e) {
			// nothing more to release
		}

	}

	public void save(OutputStream output) throws Exception {
		copy(in, output);

	}

	/**
	 * save(File) writes the document to the file and returns its path; the other save and
	 * saveToFile overloads return null.
	 */
	public String save() throws Exception {
		return null;

	}

	public String save(File file) throws Exception {
		try (FileOutputStream output = new FileOutputStream(file)) {
			save(output);
		}
		return file.getPath();

	}

	public String save(String fileName) throws Exception {
		return null;

	}

	public InputStream getInputStream() {
		return in;

	}

	/**
	 * Returns null whatever setServerClassName was given.
	 */
	public static Server createServer() {
		return null;

	}

	public File saveToFile(String fileName) throws Exception {
		return null;

	}

	public File saveToFile(File fileName) throws Exception {
		return null;

	}

	public File saveToFile() throws Exception {
		return null;

	}

	public String getMime() {
		return mime;

	}

	public static String getMimeType(String fileName) {
		if (fileName != null)
			return java.net.URLConnection.guessContentTypeFromName(fileName);
		return null;

	}

	/**
	 * Extensions are looked up by nature code or by mime type; both overloads return null.
	 */
	public static String getFileExtension(int nature) {
		return null;

	}

	public static String getFileExtension(String mime) {
		return null;

	}

	public String getFileExtension() {
		return null;

	}

	public int getNature() {
		return 0;

	}

	public static void setServerClassName(String name) {

	}

}
