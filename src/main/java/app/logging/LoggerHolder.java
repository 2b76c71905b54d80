package app.logging;

import android.support.util.I6573;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Singleton holding a configurable {@link Logger2} and a {@link NativeLogger}.
 */
public class LoggerHolder {

	static {
		I6573.classes3Init0(1589);
	}
    /**
     * The logger instance set through {@link #oO0OO(Logger2)}.
     */
    private Logger2 logger;

    private NativeLogger nativeLogger;

    /**
     * The singleton instance of {@code LoggerHolder}.
     */
    private static volatile LoggerHolder instance;

    private static ReentrantLock lock = new ReentrantLock();

    private LoggerHolder(){
        nativeLogger = new NativeLogger();
    }

    /**
     * Sets the logger instance to be used for logging operations.
     *
     * @param logger The logger instance to set.
     */
    public native void oO0OO(Logger2 logger);

    public native void oo0ooOoo(boolean enabled);

    public native void ooooo000(List<String> tags);

    public native String oO0Ooo(byte[] data, int key);

    /**
     * Returns the singleton instance of {@code LoggerHolder}, creating it if necessary.
     *
     * @return The singleton instance of {@code LoggerHolder}.
     */
    public native static LoggerHolder ooOo0oo0();

    /**
     * Logs a message with a specified priority level, tag, message content, and optional
     * throwable.
     *
     * @param priority The priority level of the log message.
     * @param tag      The tag associated with the log message.
     * @param message  The message to be logged.
     * @param tr       An optional throwable to log with the message, can be null.
     */
    public native void O000(int priority, String tag, String message, Throwable tr);
}
