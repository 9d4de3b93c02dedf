package hplus;

/**
* A system for sending email messages within the application.
*
*/
public class EMailSender
{
	public EMailSender(final String[] to)
	{
		// The recipients are not stored.
		this();
	}

	private EMailSender()
	{
	}

	/**
	 * Non-static, so every Processor holds a reference to its EMailSender and needs one to be
	 * created.
	 */
	class Processor extends Thread{
		class Sender {
			protected Sender()
			{
			}
		}

		protected Processor(
                         final int port, final String server,
                         final int timeOut,
                         final String fromAddress, final boolean authenticate,
                         final String username, final String password)
		{
			// None of the connection settings are kept, and run is empty.
			this();
		}

		private Processor()
		{
		}

		public void run ()
		{
		}
	}
}
