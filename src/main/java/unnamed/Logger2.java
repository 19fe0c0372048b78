package unnamed;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;

/**
 * Base class for logging.
 * Messages are formatted with their arguments, joined with the stack trace of an
 * optional throwable and handed to {@link #writeLog(int, String, String, Throwable)}
 * together with the tag taken by {@link #takeTag()}.
 */
public abstract class Logger2 {

    /**
     * Per-thread tag; takeTag clears it, so a tag applies to one log call on that thread only.
     */
    public final ThreadLocal<String> tag = new ThreadLocal<>();


    public final void logMessage(int priority, Throwable throwable, String messageTemplate, Object... args) {

        // The tag is taken before any early return, so it is cleared even when nothing is logged.
        String tag = takeTag();

        String message = messageTemplate;

        if (message != null && !message.isEmpty()) {
            // Formatting runs only when args are given, so a message containing a literal % and no
            // args is logged unchanged.
            if (args.length > 0) {
                message = String.format(message, args);
            }

            // The stack trace is appended after a newline; 256 is only the initial buffer size.
            if (throwable != null) {
                StringWriter sw = new StringWriter(256);
                PrintWriter pw = new PrintWriter(sw, false);
                throwable.printStackTrace(pw);
                pw.flush();
                message += "\n" + sw.toString();
            }
        } else {
            // With a null or empty message, the stack trace alone becomes the message; with no
            // throwable either, nothing is logged.
            if (throwable != null) {
                StringWriter sw = new StringWriter(256);
                PrintWriter pw = new PrintWriter(sw, false);
                throwable.printStackTrace(pw);
                pw.flush();
                message = sw.toString();
            } else {
                return;
            }
        }

        writeLog(priority, tag, message, throwable);
    }

    /** Writes a finished log line; subclasses that produce output override this. */
    public void writeLog(int priority, String tag, String message, Throwable t) {
        // The base class has no output; calling this without an override throws AssertionError.
        throw new AssertionError();
    }

    /** Returns the tag set for the current thread and clears it. */
    public String takeTag() {
        String tag = this.tag.get();

        // The thread-local is removed only when a tag was set.
        if (tag != null) {
            this.tag.remove();
        }

        return tag;
    }

    /**
     * Log an info message including the exception/throwable stacktrace
     *
     * @param message   the format string
     * @param throwable an exception/throwable to log
     * @param args      arguments for the format string
     */
    public void info(String message, Throwable throwable, Object... args) {
        logMessage(Log.INFO, throwable, message, args);
    }

    /**
     * Log an info message
     *
     * @param message the format string
     * @param args    arguments for format string
     */
    public void info(String message, Object... args) {
        logMessage(Log.INFO, null, message, args);
    }

    /**
     * Log a warning message with an optional exception/throwable and formatted arguments.
     *
     * @param throwable an exception/throwable to log
     * @param message   message to log, <i>can</i> include formatting specifiers
     * @param args      arguments for format string
     */
    public void warn(String message, Throwable throwable, Object... args) {
        logMessage(Log.WARN, throwable, message, args);
    }

    /**
     * Log a warning message with an optional format args.
     *
     * @param message message to log, <i>can</i> include formatting specifiers
     * @param args    arguments for format string
     */
    public void warn(String message, Object... args) {
        logMessage(Log.WARN, null, message, args);
    }

    /**
     * Log a error message with an exception/throwable and formatted arguments.
     *
     * @param throwable an exception/throwable to log
     * @param message   message to log, <i>can</i> include formatting specifiers
     * @param args      arguments for format string
     */
    public void error(String message, Throwable throwable, Object... args) {
        logMessage(Log.ERROR, throwable, message, args);
    }

    /**
     * Log a error message with an exception/throwable
     *
     * @param exception an exception to log
     */
    public void error(Exception exception) {
        // No args are passed, so the null message makes the stack trace the whole logged text.
        logMessage(Log.ERROR, exception, null);
    }

    /**
     * Log a error message
     *
     * @param message message to log, <i>can</i> include formatting specifiers
     * @param args    arguments for format string
     */
    public void error(String message, Object... args) {
        logMessage(Log.ERROR, null, message, args);
    }

    /**
     * Log a verbose exception/throwable.
     *
     * @param exception a exception/throwable to log
     * @param message   message to log
     * @param args      arguments for formatting
     */
    public void verbose(Exception exception, String message, Object... args) {
        logMessage(Log.VERBOSE, exception, message, args);
    }

    /**
     * Log a verbose message with optional formatting args.
     *
     * @param message message to log, <i>can</i> include formatting specifiers
     * @param args    arguments for formatting
     */
    public void verbose(String message, Object... args) {
        logMessage(Log.VERBOSE, null, message, args);
    }

    /**
     * Log a debug message with an optional exception/throwable and formatted arguments.
     *
     * @param throwable an exception/throwable to log
     * @param message   message to log, <i>can</i> include formatting specifiers
     * @param args      args for the format string
     */
    public void debug(String message, Throwable throwable, Object... args) {
        logMessage(Log.DEBUG, throwable, message, args);
    }

    /**
     * Log a debug message with optional format args.
     *
     * @param message message to log, <i>can</i> include formatting specifiers
     * @param args    arguments for format string
     */
    public void debug(String message, Object... args) {
        logMessage(Log.DEBUG, null, message, args);
    }
}
