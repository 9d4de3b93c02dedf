/*
 * Keeps one main window and the static state the whole program shares: a tabbed pane of forms, a
 * message line and a status line, the session's organization and SQL, and settings read from
 * hplus.properties in ~/.hplus. Forms come and go as tabs through attach and detach, which do
 * their Swing work on the event thread through onEventThread. Messages go to the message line and
 * to SystemMessage. setScreenLockDelay starts an idle timer that watches aliveAt, which key and
 * mouse events and keepAlive refresh; after a countdown, it hides every tab behind a password form
 * until securityCleared brings them back. An Application must be constructed and initGUI run
 * before attach or detach, because the tab pane is created there.
 */
package comet;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.io.File;

public class Application extends javax.swing.JFrame implements Runnable, MessageHandler {
protected static javax.swing.JTabbedPane tab;
protected static Cargo cargo;
protected static SQL sql;
protected static Menu menu;
protected static boolean debug;
/**
 * The last Application constructed; the static helpers reach the window through it.
 */
private static Application application;
private static javax.swing.JLabel messageLine;
private static javax.swing.JLabel statusLine;
private static HTMLViewer helpForm;
private static final MessageBoard messageBoard = new MessageBoard();
/** the size of the text and numeric fonts; FontSizeSelector sets it */
static int fontSize = 14;
/** the screen lock: its delay, when a key, the mouse or a form's work last kept the session alive, the tabs it hides */
private static int screenLockMinutes;
private static Organization organization;
/**
 * volatile because the countdown thread writes it while the timer reads it on the event thread.
 */
static volatile long aliveAt = System.currentTimeMillis();
private static javax.swing.Timer idleTimer;
/**
 * true from the start of a countdown until the screen is unlocked or the countdown ends without a
 * lock, so the timer starts only one countdown at a time.
 */
private static volatile boolean locking;
/**
 * Each entry holds a hidden tab's title, content and header component, in tab order, for
 * securityCleared to put back.
 */
private static final java.util.List<Object[]> securedTabs = new java.util.ArrayList<>();
public Application() {
	application = this;
}
/**
 * The main window of a program of its own, with this title, open.
 */
public Application(String tabName) {
	this();
	setTitle(tabName);
	// The constructor waits for initGUI and setVisible on the event thread, so the window is built
	// by the time it returns.
	onEventThread(() -> {
		initGUI();
		setVisible(true);
	});
}
public void run() {
}
public void exit() {
	exit(null);
}
/**
 * Closes the shared SQL first, then ends the JVM with status 0, with or without a message.
 */
public void exit(String exitMessage) {
	if (exitMessage != null)
		System.out.println(exitMessage);
	if (sql != null)
		sql.close();
	dispose();
	System.exit(0);
}
public static Application get() {
	return application;
}

public static void initialize() {
}

public static String getMessage() {
	return messageLine == null ? null : messageLine.getText();
}
/**
 * Shows the message on the message line and appends it to the session's messages.
 */
public static void message(Object message) {
	appendMessage(message);
	// Before any Application exists, the message still reaches standard output.
	if (application != null)
		application.message(message, false);
	else
		System.out.println(message);
}
/**
 * Only sets the line; the static message is the one that also appends to the session's messages.
 */
public void message(Object message, boolean break_) {
	if (messageLine != null)
		messageLine.setText(String.valueOf(message));
	else
		System.out.println(message);
}
public void execute() {
}
public static boolean execute(Object message, String title) {
	return false;
}
public static boolean execute(Object message) {
	return false;
}
public static File getFile(String title, String directory, String extension, boolean save) {
	return getFile(title, directory, extension, save, null);
}
/**
 * Asks for a file in a file dialog that starts at directory (a folder, or a file to propose): the
 * one chosen, null on Cancel. An extension shows only its files.
 */
public static File getFile(String title, String directory, String extension, boolean save, String description) {
	javax.swing.JFileChooser chooser = new javax.swing.JFileChooser();
	chooser.setDialogTitle(title);
	File start = directory == null ? null : new File(directory);
	// An existing directory opens the dialog there; any other path, even one that does not exist
	// yet, is proposed as the selected file, such as a name to save under.
	if (start != null && start.isDirectory())
		chooser.setCurrentDirectory(start);
	else if (start != null)
		chooser.setSelectedFile(start);
	if (extension != null)
		chooser.setFileFilter(new javax.swing.filechooser.FileNameExtensionFilter(description == null ? extension : description, extension));
	// The dialog's parent is the main window, or none before one exists.
	int answer = save ? chooser.showSaveDialog(application) : chooser.showOpenDialog(application);
	return answer == javax.swing.JFileChooser.APPROVE_OPTION ? chooser.getSelectedFile() : null;
}
/**
 * Logs the exception's toString, which gives its class and message, to standard error, and shows
 * only its message.
 */
public void error(Throwable exception) {
	logError(exception.toString());
	message(exception.getMessage());
}
public static boolean created() {
	return false;
}
public static void attach(Component component, String key) {
	attach(component, key, false);
}
/**
 * The frame over the tabs, in the window's layer given (the palette layer when none), centred; key is its name.
 */
public static void attach(javax.swing.JInternalFrame form, Integer layer, String key) {
	onEventThread(() -> {
		form.setName(key);
		application.getLayeredPane().add(form, layer);
		// Centred in the layered pane, with 0 as the lowest value, so a frame larger than the
		// window starts at its top left; e.g. a frame 300 wide in a pane 900 wide gets x 300.
		form.setLocation(Math.max(0, (application.getLayeredPane().getWidth() - form.getWidth()) / 2),
			Math.max(0, (application.getLayeredPane().getHeight() - form.getHeight()) / 2));
		form.setVisible(true);
		// A vetoed selection is ignored; the frame stays shown but unselected.
		try {
			form.setSelected(true);
		} catch (java.beans.PropertyVetoException e) {
		}
	});
}
public static void attach(javax.swing.JInternalFrame form, Integer layer) {
	attach(form, layer, form.getTitle());
}
public static void attach(javax.swing.JInternalFrame form) {
	attach(form, javax.swing.JLayeredPane.PALETTE_LAYER);
}
public static void attach(Component component, String key, boolean replace) {
	attach(component, key, 0, replace);
}
/**
 * Called off the event thread, it posts itself there, waits for that call, and returns.
 */
static void attach(Component component, String key, int leftOffset, boolean replace) {
	if (!java.awt.EventQueue.isDispatchThread()) {
		onEventThread(() -> attach(component, key, leftOffset, replace));
		return;
	}
	if (component instanceof Form)
		((Form) component).setTabName(key);
	// Unless replace is set, a Form whose tab name is already open only brings that tab to the
	// front.
	if (!replace && component instanceof Form && abortDuplicate((Form) component))
		return;
	// A tab with the same title is removed first, so with replace the old tab is swapped out for
	// the new one.
	detach(key, leftOffset);
	// A scrollable Form is wrapped in a new ScrollPane; that pane is stored in the form's
	// verticalScroll and is what the tab holds.
	Component shown = component instanceof Form && ((Form) component).isScrollable() ? ((Form) component).verticalScroll = new ScrollPane(component) : component;
	tab.addTab(key, shown);
	// Every tab except the Menu gets a header with its title and an x button that detaches it by
	// title.
	if (!(component instanceof Menu)) {
		javax.swing.JPanel header = new javax.swing.JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 4, 0));
		header.setOpaque(false);
		header.add(new javax.swing.JLabel(key));
		javax.swing.JButton close = new javax.swing.JButton("x");
		close.setMargin(new java.awt.Insets(0, 3, 0, 3));
		close.addActionListener(event -> detach(key));
		header.add(close);
		tab.setTabComponentAt(tab.indexOfComponent(shown), header);
	}
	tab.setSelectedComponent(shown);
	// Focus is requested in a later event, after the tab has been shown.
	if (component instanceof Form && ((Form) component).getFirstFocus() != null)
		java.awt.EventQueue.invokeLater(((Form) component).getFirstFocus()::requestFocusInWindow);
}
public String getTime() {
	return null;
}
/** Runs the action on the event thread and waits for it. */
private static void onEventThread(Runnable action) {
	// On the event thread the action runs at once, because invokeAndWait cannot be called from
	// that thread.
	if (java.awt.EventQueue.isDispatchThread()) {
		action.run();
		return;
	}
	try {
		java.awt.EventQueue.invokeAndWait(action);
	} catch (InterruptedException | java.lang.reflect.InvocationTargetException e) {
		// An exception from the action, or an interrupt while waiting, comes back as
		// IllegalStateException.
		throw new IllegalStateException(e);
	}
}
public static void keepAlive() {
	aliveAt = System.currentTimeMillis();
}
public static synchronized void keepAlive(Form form) {
	keepAlive();
}
public static boolean isWindows() {
	return System.getProperty("os.name").startsWith("Windows");
}
public static void detach(String title) {
	detach(title, 0);
}
static void detach(String title, int offset) {
	// Only the first tab with this title is removed.
	int index = tab.indexOfTab(title);
	if (index >= 0)
		tab.removeTabAt(index);
}
protected static void detach(Form form) {
	detach(form.getTabName());
}
public static boolean isLinux() {
	return System.getProperty("os.name").startsWith("Linux");
}
public static void help(String topic) {
	// One HTMLViewer is shared by every help call; the topic is set before it is shown as the Help
	// tab.
	getHelpForm().setPage(topic);
	attach(getHelpForm(), "Help");
}
public void addMenuBar(PulldownMenu pulldownMenu) {
	// on the window's menu bar; its items call menuBarPressed
	if (getJMenuBar() == null)
		setJMenuBar(new javax.swing.JMenuBar());
	getJMenuBar().add(pulldownMenu);
	getJMenuBar().revalidate();
}
public static void selectTab(String name) {
	int index = tab.indexOfTab(name);
	if (index >= 0)
		tab.setSelectedIndex(index);
}
protected static boolean tabExists(String index) {
	return tab.indexOfTab(index) >= 0;
}
/**
 * Package-private, so only classes in comet can call it. Selects the form's tab when it is open
 * already.
 */
static boolean abortDuplicate(Form form) {
	if (!tabExists(form.getTabName()))
		return false;
	selectTab(form.getTabName());
	return true;
}
public static void paintWait() {
}
public static Cargo getCargo() {
	return null;
}
public static boolean isRegisteredTab(String name) {
	return false;
}
protected static boolean renameTab(String newName, String oldName) {
	return false;
}
public void removeMenuBar() {
	setJMenuBar(null);
	getRootPane().revalidate();
}
public static void setCargo(Cargo cargo) {
}
public static SQL getSQL() {
	return sql;
}
public static Object getLogic(String logicName, boolean poolObject) {
	return getLogic(logicName);
}
/**
 * A new object of the class of this name; null when there is no such class or it cannot be made.
 */
public static Object getLogic(String logicName) {
	try {
		// Needs a no-argument constructor; any failure to load or build, including an error in a
		// static initializer, gives null.
		return Class.forName(logicName).getDeclaredConstructor().newInstance();
	} catch (ReflectiveOperationException | LinkageError | RuntimeException e) {
		return null;
	}
}
public void menuBarPressed(String name) {
}
public static java.awt.Font getTextFont(int size) {
	return getTextFont(Font.PLAIN, size);
}
public static java.awt.Font getTextFont() {
	return getTextFont(fontSize);
}
public static java.awt.Font getTextFont(int style, float size) {
	// Builds a sans-serif font of size 1 and derives the float size from it, so a fractional size
	// such as 13.5 is kept.
	return new Font(Font.SANS_SERIF, style, 1).deriveFont(size);
}
public static Dimension getDesktopSize() {
	return null;
}
public static boolean executeSQL(String command, String source, String name) {
	return false;
}
public static boolean executeSQL(String command) {
	return false;
}
public static boolean executeSQL() {
	return false;
}
public static boolean executeSQL(String command, String source) {
	return false;
}
public static void setStatus(Object margin) {
	if (statusLine != null)
		statusLine.setText(String.valueOf(margin));
}
public void logError(String message) {
	System.err.println(message);
}
/**
 * Hides the tabs behind a form that asks for the login's password.
 */
public static void lockScreen() {
	PasswordData password = new PasswordData(30);
	PasswordDisplay display = new PasswordDisplay(password, null);
	display.setLabel(new javax.swing.JLabel("Password"));
	Form form = new Form("Locked") {
		public void pressed(Component item) {
			// The session's SQL checks the typed password; only a match brings the tabs back.
			if (sql.checkPassword(password.getText())) {
				securityCleared();
				message("The screen is unlocked");
			} else
				message("Wrong password: the screen stays locked");
		}
		// abort does nothing here, so the lock form stays where it is.
		public void abort() {
		}
	};
	form.add(new javax.swing.JLabel("The screen is locked. Enter your password to go on."));
	form.add(display);
	form.add(new PressButton("Unlock"));
	// The password field takes the focus when attach shows the form.
	form.setFirstFocus(display.getContent());
	// Hides every tab, then attaches the lock form as the only one.
	keepSecured(form);
}
public static String getIPAddress() {
	return null;
}
public static void addMessage(Object message) {
	message(message);
}
public static LogicService getLogicService() {
	return null;
}
public static int dialog(String command, String title) {
	return dialog(command, title, null);
}
/**
 * The index of the answer pressed in the dialog (margin: the answers, separated by commas; "OK" when null).
 * Called off the event thread.
 */
public static int dialog(String command, String title, String margin) {
	return getDialogForm().dialog(title, command, margin);
}
public static String getCurrentTabName() {
	return null;
}
/**
 * Appends the message to the session's messages, or hands it to the handler that
 * redirectMessages set.
 */
public static void appendMessage(Object message) {
	SystemMessage.get().message(message, false);
}
/**
 * The session's messages, as the Status tab shows them.
 */
public static MessageBoard getMessageBoard() {
	return messageBoard;
}
public static void waitAtTab(String tabName) {
	try {
		// Blocks the calling thread and checks every 100 ms; on the event thread it would hold up
		// the events that close tabs. An interrupt ends the wait early and keeps the thread's
		// interrupt flag set.
		while (tabExists(tabName))
			Thread.sleep(100);
	} catch (InterruptedException e) {
		Thread.currentThread().interrupt();
	}
}
protected String getSQLProcess(String processName) {
	return null;
}
protected final String stuffSQL(String sql) {
	return null;
}
protected String stuffSQL(String processName, String sql) {
	return null;
} 
protected boolean processSQL(String sql, SQL sqlBuilder, String source, String type, String name, boolean isSQL) {
	return false;
}
public boolean isProduction() {
	return false;
}
protected boolean canDownloadData() {
	return false;
}
public static Font getNumericFont() {
	return getNumericFont(Font.PLAIN);
}
public static Font getNumericFont(int style) {
	return getNumericFont(style, fontSize);
}
public static Font getNumericFont(int style, float size) {
	return new Font(Font.MONOSPACED, style, 1).deriveFont(size);
}
public static HTMLViewer getHelpForm() {
	if (helpForm == null)
		helpForm = new HTMLViewer("Help");
	return helpForm;
}
/**
 * Opens the file in the desktop's program for it.
 */
protected boolean viewFile(String code) {
	return runFile(code);
}
public static boolean isMac() {
	return System.getProperty("os.name").startsWith("Mac");
}
/**
 * Where reports are written: the setting reports, else reports in the config directory.
 */
public static String getReportDirectory() {
	File directory = new File(getSetting("reports", getConfigDirectory() + "/reports"));
	// Creates the directory when it is missing; the path is returned either way.
	directory.mkdirs();
	return directory.getPath();
}
/** The organization of the session, that the client sets at the login. */
public static Organization getOrganization() {
	return organization;
}
public static String getLogicCode(Class<?> clas) {
	return null;
}
public static String getRootLogicCode(Thread thread) {
	return null;
}
/**
 * Opens the file or URL in the program of the setting opener, else the desktop's (xdg-open, open,
 * start), waiting for it when asked; false when it cannot start.
 */
public static boolean runFile(String  url, boolean wait) {
	// The opener is split on spaces into a program and its arguments, with the URL added last;
	// e.g. cmd /c start and a.pdf run cmd, /c, start, a.pdf. On another system with no opener
	// setting, nothing runs.
	String opener = getSetting("opener", isLinux() ? "xdg-open" : isMac() ? "open" : isWindows() ? "cmd /c start" : null);
	if (opener == null)
		return false;
	java.util.List<String> command = new java.util.ArrayList<>(java.util.Arrays.asList(opener.split(" ")));
	command.add(url);
	try {
		Process process = new ProcessBuilder(command).start();
		// Without wait, any process that starts counts as success; with wait, only exit status 0
		// does.
		return !wait || process.waitFor() == 0;
	} catch (java.io.IOException e) {
		return false;
	} catch (InterruptedException e) {
		Thread.currentThread().interrupt();
		return false;
	}
}
public static boolean runFile(String  url) {
	return runFile(url, false);
}
public static boolean runFile(File file, boolean wait) {
	// A missing file gives false before any process starts.
	return file.exists() && runFile(file.getPath(), wait);
}
public static boolean runFile(File file) {
	return runFile(file, false);
}
public static void setOrganization(Organization organization) {
	Application.organization = organization;
}
public static byte[] decrypt(byte[] sourceData, String key) {
	return null;
}
/**
 * Creates the tab pane and the two lines that the static helpers use.
 */
protected void initGUI() {
	tab = new javax.swing.JTabbedPane();
	messageLine = new javax.swing.JLabel(" ");
	statusLine = new javax.swing.JLabel(" ");
	javax.swing.JPanel messages = new javax.swing.JPanel(new java.awt.BorderLayout(10, 0));
	messages.setBorder(javax.swing.BorderFactory.createEmptyBorder(2, 6, 2, 6));
	messages.add(messageLine, java.awt.BorderLayout.CENTER);
	messages.add(statusLine, java.awt.BorderLayout.EAST);
	getContentPane().add(tab, java.awt.BorderLayout.CENTER);
	getContentPane().add(messages, java.awt.BorderLayout.SOUTH);
	// Closing the window goes through exit, which closes the SQL and ends the program.
	setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
	addWindowListener(new java.awt.event.WindowAdapter() {
		public void windowClosing(java.awt.event.WindowEvent event) {
			exit();
		}
	});
	// This window becomes the message handler of every AbstractSQL that has none of its own.
	AbstractSQL.setDefaultMessageHandler(this);
	setSize(900, 600);
	setLocationRelativeTo(null);
}
public static String getConfigDirectory() {
	// The .hplus folder in the user's home, created when missing.
	File directory = new File(System.getProperty("user.home"), ".hplus");
	directory.mkdirs();
	return directory.getPath();
}
/**
 * The setting of this name in the config directory's hplus.properties, else the value given.
 */
public static String getSetting(String name, String otherwise) {
	// The file is read again on each call, so an edit takes effect without a restart; a missing or
	// unreadable file just gives the value passed in.
	java.util.Properties setting = new java.util.Properties();
	try (java.io.InputStream in = new java.io.FileInputStream(getConfigDirectory() + "/hplus.properties")) {
		setting.load(in);
	} catch (java.io.IOException e) {
	}
	return setting.getProperty(name, otherwise);
}
public static void logTime(String text) {
}
public static void logTime() {
}
public static boolean isThinClient() {
	return false;
}
public static String getUserDirectory() {
	return null;
}
protected void redirectOutAndErr() {
}
public void setDesktopTip(String tip) {
}
/**
 * After this many minutes without a key, the mouse or a form's work (0: never), a countdown
 * (TimerForm) and then lockScreen.
 */
protected static void setScreenLockDelay(int minutes) {
	screenLockMinutes = minutes;
	// The idle time starts again from now.
	keepAlive();
	// The listener and the timer are installed only once; later calls just change the delay, and a
	// delay of 0 stops locking through the timer's own check.
	if (idleTimer != null || minutes <= 0)
		return;
	java.awt.Toolkit.getDefaultToolkit().addAWTEventListener(event -> keepAlive(),
		java.awt.AWTEvent.KEY_EVENT_MASK | java.awt.AWTEvent.MOUSE_EVENT_MASK | java.awt.AWTEvent.MOUSE_MOTION_EVENT_MASK);
	idleTimer = new javax.swing.Timer(1000, event -> {
		// Checked every second; e.g. a delay of 5 means 300000 ms with no key or mouse event.
		if (screenLockMinutes <= 0 || locking || System.currentTimeMillis() - aliveAt < screenLockMinutes * 60000L)
			return;
		locking = true;
		// The countdown runs on a thread of its own so that the timer's callback returns at once;
		// true leads to lockScreen, and false clears locking without a lock.
		new Thread(() -> {
			if (new TimerForm("Screen lock", 30).execute())
				lockScreen();
			else
				locking = false;
			// Either way, the idle time starts again.
			keepAlive();
		}).start();
	});
	idleTimer.start();
}
/**
 * Hides every tab behind the form, until securityCleared.
 */
protected static void keepSecured(Form form) {
	onEventThread(() -> {
		// locking is set here as well, so the timer starts no countdown while the screen is
		// locked.
		locking = true;
		while (tab.getTabCount() > 0) {
			// Title, content and header are saved before each tab is removed.
			securedTabs.add(new Object[] {tab.getTitleAt(0), tab.getComponentAt(0), tab.getTabComponentAt(0)});
			tab.removeTabAt(0);
		}
		attach(form, form.getTabName());
		// The lock form's tab loses the header that attach gave it, and with it the x button.
		tab.setTabComponentAt(0, null);
	});
}
/**
 * Brings back the tabs that keepSecured hid.
 */
protected static void securityCleared() {
	onEventThread(() -> {
		// Removes the lock form, then adds back each saved tab with its own header, in its old
		// order.
		tab.removeAll();
		for (Object[] hidden : securedTabs) {
			tab.addTab((String) hidden[0], (Component) hidden[1]);
			tab.setTabComponentAt(tab.getTabCount() - 1, (Component) hidden[2]);
		}
		securedTabs.clear();
		keepAlive();
		locking = false;
	});
}
public static Point getDesktopLocation() {
	return null;
}
protected static void setMinimumTabCount(int count) {
}
public final boolean canReinit() {
	return false;
}
public static float getJavaVersion() {
	// E.g. 1.8 parses as 1.8 and 17 as 17.0.
	return Float.parseFloat(System.getProperty("java.specification.version"));
}
public void setMenu(Menu menu) {
	Application.menu = menu;
	attach(menu, "Menu");
}
public static void setLogicService(LogicService logicService) {
}
public static DialogForm getDialogForm() {
	// A DialogForm is created on each call.
	return DialogForm.create("Dialog");
}
public static File getFileToSave(String saveName, String directory, String extension) {
	return getFile(saveName, directory, extension, true);
}
public static File getFileToSave(String saveName, String directory, String extension, String fileName) {
	// The directory and the file name are joined into the path that the dialog proposes.
	return getFile(saveName, new File(directory, fileName).getPath(), extension, true);
}
public static File getFileToLoad(String saveName, String directory, String extension) {
	return getFile(saveName, directory, extension, false);
}
public static File getFileToLoad(String saveName, String directory, String extension, String fileName) {
	return getFile(saveName, new File(directory, fileName).getPath(), extension, false);
}
public static void clearMessages() {
	messageBoard.setText("");
}
public static void showMessages() {
	attach(new MessageForm(messageBoard), "Messages");
}
public static void readMessages() {
}
public static void setMessageLogFile(String messageFile) throws Exception {
	messageBoard.setLogFile(messageFile);
}
protected boolean canPrint() {
	return false;
}
public static String getCopyright() {
	return null;
}
public static void setRunnable(Object runnable) {
}
/**
 * Sends the session's messages to the handler instead of the message board; null sends them back.
 */
public static void redirectMessages(MessageHandler messageHandler) {
	SystemMessage.defaultHandler = messageHandler;
}
public void viewDocument(String code) {
}
public int getAnalysisPower() {
	return 0;
}
public static byte[] encrypt(byte[] sourceData, String key) {
	return null;
}
public Menu getMenu() {
	return menu;
}
protected static class ApplicationPane extends javax.swing.JPanel {
	private ApplicationPane(String tabName, Component mainPanel) {
	}
	private ApplicationPane() {
	} 
}
}
