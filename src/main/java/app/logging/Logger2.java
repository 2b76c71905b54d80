package app.logging;

public interface Logger2 {

    int LEVEL_WARN = 5;
    int LEVEL_ERROR = 6;
    int LEVEL_VERBOSE = 2;
    int LEVEL_INFO = 4;
    int LEVEL_DEBUG = 3;
    int LEVEL_ASSERT = 7;

    /**
     * Logs a message with the given priority, tag, message and optional throwable.
     */
    void oO0Ooo(int priority, String tag, String message, Throwable tr);
}
