package hplus;

import comet.FileGenerator;
import comet.FileGeneratorListener;
import comet.SQL;

import java.util.TimerTask;

/**
 * The constructors are private, so outside code goes through get() or getInstance(); both return
 * null here.
 */
public class ReportEngine extends Thread
{
    private ReportEngine()
    {
    }

    private ReportEngine(boolean newInstance)
    {
    }

    public void run()
    {
    }

    public static ReportEngine get()
    {
        return null;
    }

    /**
     * Static, so it can be called without holding an engine.
     */
    public static void kick()
    {
    }

    public static ReportEngine getInstance()
    {
        return null;
    }



    /**
     * Non-static inner class, so each ReportRunner is bound to an enclosing ReportEngine, even
     * though it also takes an engine argument.
     */
    class ReportRunner extends Thread
        implements FileGeneratorListener
    {
        private ReportRunner(ReportEngine engine, SQL sql)
        {
        }

        public void run()
        {
        }

        public void error(FileGenerator generator, Throwable throwable)
        {
        }

        public void generated(FileGenerator fileGenerator)
        {
        }

        private ReportRunner()
        {
        }


    }


    /**
     * Private constructor on an inner TimerTask, so only ReportEngine code can create one.
     */
    class Heartbeat extends TimerTask
    {

        public void run()
        {
        }

        private Heartbeat()
        {
        }
    }


}
