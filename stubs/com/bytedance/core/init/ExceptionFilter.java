// Stand-in for the crash SDK's crash filter (com.bytedance.core.init.ExceptionFilter): the host decides whether a crash is the SDK's to report.
package com.bytedance.core.init;

public interface ExceptionFilter {
    boolean handleCrash(Throwable error, Thread thread);

    default boolean shouldReport(Throwable error, Thread thread) {
        return handleCrash(error, thread);
    }

    /** Whether a hang of the main thread is the SDK's to report. */
    boolean isMainThreadCrash();

    /** The ANR monitor's name for isMainThreadCrash. */
    default boolean isEnabled() {
        return isMainThreadCrash();
    }
}
