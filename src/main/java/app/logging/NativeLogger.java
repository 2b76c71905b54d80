package app.logging;

import android.support.util.I6573;

import com.protect.runtime.text.ByteStringDecoder;

import java.util.HashMap;
import java.util.List;

/**
 * Native implementation of {@link Logger2} with a flag to enable or disable logging.
 */
public class NativeLogger implements Logger2 {

	static {
		I6573.classes3Init0(880);
	}

    private String defaultTag = app.runtime.text.codec.internal.StringDecoder.decodeString(new byte[]{}, 49);

    private String fallbackTag = ByteStringDecoder.decodeString(new byte[]{}, 130);

    /**
     * A flag indicating whether logging is enabled.
     */
    private boolean enabled;

	private static HashMap<String, String> tagCache = new HashMap<>();

    /**
     * Sets the tags used for logging.
     *
     * @param tags The tags to use.
     */
    public static native void oo0ooOoo(List<String> tags);

    /**
     * Enables or disables logging.
     */
    public native void ooOo0oo0(boolean enabled);

    /**
     * Constructs a new instance of {@code NativeLogger} with logging enabled by default.
     */
    public NativeLogger() {
        this.enabled = true;
    }

    /**
     * Logs a message with the specified priority, tag, message, and optional throwable.
     *
     * @param priority The priority level of the log message (e.g., LEVEL_VERBOSE, LEVEL_DEBUG).
     * @param tag      The tag associated with the log message.
     * @param message  The message to be logged.
     * @param tr       An optional {@link Throwable} to log with the message (can be null).
     */
    @Override
    public native void oO0Ooo(int priority, String tag, String message, Throwable tr);
}
