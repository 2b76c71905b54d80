/*
 * Prints the throwable's full trace, causes included, into an in-memory writer and returns it as
 * one string. The private constructor prevents instances.
 */
package app.util.error.format.trace.stack;

import java.io.PrintWriter;
import java.io.StringWriter;

/** The stack trace of a throwable as text, for the log. */
public final class StackTraceFormatter {
    private StackTraceFormatter() {
    }

    public static String format(Throwable t) {
        StringWriter writer = new StringWriter();
        t.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
