package hplus;

import comet.Application;

import java.util.Properties;

import jakarta.mail.Authenticator;
import jakarta.mail.Message;
import jakarta.mail.MessagingException;
import jakarta.mail.PasswordAuthentication;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;

/**
* A system for sending email messages within the application.
* <p>
* The mail goes out on a Processor thread through the SMTP server of the settings smtp.host,
* smtp.port, smtp.timeout, smtp.from, smtp.user and smtp.password (hplus.properties); the message
* line says to whom it went, or whom it did not reach.
*/
public class EMailSender
{
	private String[] to;
	private String subject, text;

	public EMailSender(final String[] to)
	{
		this();
		this.to = to;
	}

	private EMailSender()
	{
	}

	/**
	 * Sends the subject and the text to the recipients on a Processor thread, which it answers.
	 */
	public Thread send(final String subject, final String text)
	{
		this.subject = subject;
		this.text = text;
		String user = Application.getSetting("smtp.user", null);
		Processor processor = new Processor(Integer.parseInt(Application.getSetting("smtp.port", "25")), Application.getSetting("smtp.host", null),
			Integer.parseInt(Application.getSetting("smtp.timeout", "30000")), Application.getSetting("smtp.from", System.getProperty("user.name") + "@localhost"),
			user != null, user, Application.getSetting("smtp.password", ""));
		processor.start();
		return processor;
	}

	/**
	 * Non-static, so every Processor holds a reference to its EMailSender and needs one to be
	 * created.
	 */
	class Processor extends Thread{
		/** The login to the server. */
		class Sender extends Authenticator {
			protected Sender()
			{
			}

			@Override
			protected PasswordAuthentication getPasswordAuthentication()
			{
				return new PasswordAuthentication(username, password);
			}
		}

		private int port, timeOut;
		private String server, fromAddress, username, password;
		private boolean authenticate;

		protected Processor(
                         final int port, final String server,
                         final int timeOut,
                         final String fromAddress, final boolean authenticate,
                         final String username, final String password)
		{
			this();
			this.port = port;
			this.server = server;
			this.timeOut = timeOut;
			this.fromAddress = fromAddress;
			this.authenticate = authenticate;
			this.username = username;
			this.password = password;
		}

		private Processor()
		{
		}

		public void run ()
		{
			String addresses = String.join(", ", to);
			if (server == null) {
				Application.message("Mail not sent to " + addresses + ": no smtp.host is set");
				return;
			}
			Properties properties = new Properties();
			properties.put("mail.smtp.host", server);
			properties.put("mail.smtp.port", String.valueOf(port));
			properties.put("mail.smtp.connectiontimeout", String.valueOf(timeOut));
			properties.put("mail.smtp.timeout", String.valueOf(timeOut));
			properties.put("mail.smtp.auth", String.valueOf(authenticate));
			try {
				MimeMessage mail = new MimeMessage(Session.getInstance(properties, authenticate ? new Sender() : null));
				mail.setFrom(new InternetAddress(fromAddress));
				mail.setRecipients(Message.RecipientType.TO, InternetAddress.parse(addresses));
				mail.setSubject(subject);
				mail.setText(text);
				Transport.send(mail);
				Application.message("Mail sent to " + addresses);
			} catch (MessagingException e) {
				Application.message("Mail not sent to " + addresses + ": " + e.getMessage());
			}
		}
	}
}
