/*
 * Requests come in through ReportRequest, which inserts a row in state Q and calls kick; the
 * engine claims a row by moving it to R under its own name, and a ReportRunner moves it to D with
 * the file or to F with a message. Runners are started and joined one at a time, so requests run
 * in sequence on this engine. A finished file is handed on to ReportDashboard.registerReport.
 */
package hplus;

import comet.Application;
import comet.Date;
import comet.Excel;
import comet.FileGenerator;
import comet.FileGeneratorListener;
import comet.Logic;
import comet.PDF;
import comet.PDFPrinter;
import comet.ReportFile;
import comet.SQL;

import java.io.File;
import java.io.StringReader;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.TimerTask;
import java.util.UUID;

/**
 * The constructors are private, so outside code goes through get() or getInstance().
 * <p>
 * The report engine: one thread that, when kicked or each minute, claims the queued requests of
 * table report_request, oldest first, and runs each in a ReportRunner. It stops when interrupted.
 */
public class ReportEngine extends Thread
{
    private static ReportEngine engine;
    /**
     * A random name per engine, written into each request it claims, marking which engine took it.
     */
    private final String name = "engine " + UUID.randomUUID();
    /**
     * A daemon timer, so it does not keep the program alive; run cancels it on leaving.
     */
    private final java.util.Timer timer = new java.util.Timer(true);
    /**
     * Starts true, so the first pass of run looks for queued requests at once instead of waiting
     * for a kick or the first minute.
     */
    private boolean kicked = true;

    private ReportEngine()
    {
        super("Report engine");
    }

    private ReportEngine(boolean newInstance)
    {
    }

    public void run()
    {
        // The heartbeat's first kick comes after one minute, then one every minute.
        timer.schedule(new Heartbeat(), 60000, 60000);
        try
        {
            while (!isInterrupted())
            {
                synchronized (this)
                {
                    // The loop guards against wakeups without a kick; clearing the flag under the
                    // same lock means a kick that arrives while requests run is kept for the next
                    // pass.
                    while (!kicked)
                        wait();
                    kicked = false;
                }
                // A fresh connection for each pass, closed when the pass ends.
                try (SQL sql = new SQL())
                {
                    for (int id : queued(sql))
                        if (claim(sql, id))
                        {
                            ReportRunner runner = new ReportRunner(this, sql);
                            runner.id = id;
                            runner.start();
                            // join waits for the runner, so each request finishes before the next
                            // is claimed; an interrupt while waiting ends the engine as well.
                            runner.join();
                        }
                }
            }
        }
        catch (InterruptedException e)
        {
            // stopped
        }
        finally
        {
            timer.cancel();
        }
    }

    /**
     * Ids are collected first and claimed one by one, so a request another engine takes meanwhile
     * is skipped by claim.
     */
    private static List<Integer> queued(SQL sql)
    {
        List<Integer> ids = new ArrayList<>();
        if (sql.execute("select id from report_request where state = 'Q' order by id"))
            while (sql.next())
                ids.add(Integer.parseInt(sql.getColumn(1)));
        return ids;
    }

    /** Takes the request unless another engine has. */
    private boolean claim(SQL sql, int id)
    {
        try (PreparedStatement claim = sql.prepare("update report_request set state = 'R', engine = ? where id = ? and state = 'Q'"))
        {
            claim.setString(1, name);
            claim.setInt(2, id);
            // The state condition makes the update exclusive: when two engines race for one row,
            // only the first update changes it and gets 1, the other gets 0 and skips it.
            return claim.executeUpdate() == 1;
        }
        catch (SQLException e)
        {
            // A failed claim is treated as a request taken elsewhere.
            return false;
        }
    }

    /** The engine running in this program, or null. */
    public static ReportEngine get()
    {
        // A stopped engine counts as none, so getInstance starts a new one.
        return engine != null && engine.isAlive() ? engine : null;
    }

    public static void kick()
    {
        // Does nothing when no engine runs; otherwise the waiting run loop wakes and reads the
        // queue.
        ReportEngine running = get();
        if (running != null)
            synchronized (running)
            {
                running.kicked = true;
                running.notifyAll();
            }
    }

    /** The engine of this program, started. */
    public static synchronized ReportEngine getInstance()
    {
        // Synchronized, so two callers cannot start two engines in one program.
        if (get() == null)
        {
            engine = new ReportEngine();
            engine.start();
        }
        return engine;
    }

    /**
     * Non-static inner class, so each ReportRunner is bound to an enclosing ReportEngine, even
     * though it also takes an engine argument.
     * <p>
     * It runs one request on its own login: the class named, its level, country, zone and branch
     * from the requester's users row (or parameters of those labels), its date from the parameter
     * date (else today), its output in the report directory.
     */
    class ReportRunner extends Thread
        implements FileGeneratorListener
    {
        private int id, code, module;
        private boolean ended;

        private ReportRunner(ReportEngine engine, SQL sql)
        {
            this();
        }

        public void run()
        {
            try (SQL sql = new SQL(); PreparedStatement read = sql.prepare("select r.code, r.module, r.class_name, r.parameters, u.user_level, u.country, u.zone, u.branch"
                + " from report_request r left join users u on upper(u.name) = upper(r.user_name) where r.id = ?"))
            {
                read.setInt(1, id);
                ResultSet row = read.executeQuery();
                // With no such request the reads below throw, and the catch marks it failed.
                row.next();
                code = row.getInt(1);
                module = row.getInt(2);
                Properties parameters = new Properties();
                // The parameters are the label=value lines that ReportParameter.submit wrote.
                parameters.load(new StringReader(row.getString(4)));
                Object report = Application.getLogic(row.getString(3));
                if (!(report instanceof Logic))
                {
                    end("F", null, "No report class " + row.getString(3));
                    return;
                }
                String[] fields = {"level", "country", "zone", "branch"};
                for (int i = 0; i < fields.length; i++)
                    report.getClass().getField(fields[i]).setInt(report, Integer.parseInt(parameters.getProperty(fields[i], String.valueOf(row.getInt(5 + i)))));
                report.getClass().getField("date").set(report, parameters.containsKey("date") ? new Date(parameters.getProperty("date")) : new Date());
                // Example: code 12 and request 5 give report-12-5 in the report directory, plus
                // .pdf or .xls by the report's kind.
                String file = new File(Application.getReportDirectory(), "report-" + code + "-" + id).getPath();
                // Each kind of output gets this runner as its listener, so its generated or error
                // callback ends the request.
                if (report instanceof PDF)
                {
                    ((PDF) report).setFileName(file + ".pdf");
                    ((PDF) report).setListener(this);
                }
                else if (report instanceof Excel)
                {
                    ((Excel) report).setFileName(file + ".xls");
                    ((Excel) report).setListener(this);
                }
                else if (report instanceof ReportFile)
                    ((ReportFile) report).setListener(this);
                else if (report instanceof AbstractReport)
                {
                    ((AbstractReport) report).printer = new PDFPrinter(file + ".pdf");
                    ((AbstractReport) report).printer.setListener(this);
                }
                Logic logic = (Logic) report;
                logic.initialize();
                logic.execute();
                logic.terminate();
                // A report that ends without calling back is marked failed, so the request does
                // not stay in state R.
                if (!ended)
                    end("F", null, "The report gave no file");
            }
            catch (Exception e)
            {
                if (!ended)
                    end("F", null, String.valueOf(e.getMessage()));
            }
        }

        public void error(FileGenerator generator, Throwable throwable)
        {
            end("F", null, String.valueOf(throwable.getMessage()));
        }

        public void generated(FileGenerator fileGenerator)
        {
            // The request is marked done before its file is registered with the dashboard.
            end("D", fileGenerator.getFileName(), null);
            ReportDashboard.registerReport(code, module, new File(fileGenerator.getFileName()));
        }

        /** Marks the request done or failed, once, and says which. */
        private void end(String state, String file, String message)
        {
            // ended makes the first outcome final, since a report may call back and then also
            // throw or return.
            if (ended)
                return;
            ended = true;
            try (SQL sql = new SQL(); PreparedStatement mark = sql.prepare("update report_request set state = ?, file = ?, message = ? where id = ?"))
            {
                mark.setString(1, state);
                mark.setString(2, file);
                mark.setString(3, message);
                mark.setInt(4, id);
                mark.executeUpdate();
            }
            catch (SQLException e)
            {
                // A failed update replaces the message, which the printed line then shows for a
                // failed request.
                message = e.getMessage();
            }
            System.out.println("Report request " + id + ("D".equals(state) ? " done: " + file : " failed: " + message));
        }

        private ReportRunner()
        {
        }
    }

    class Heartbeat extends TimerTask
    {
        /** Each minute, the engine looks for queued requests. */
        public void run()
        {
            kick();
        }

        private Heartbeat()
        {
        }
    }
}
