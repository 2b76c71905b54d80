// Stand-in for the ad SDK's ErrorReporter: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.telemetry;

public class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();
    public static com.bytedance.sdk.openadsdk.core.telemetry.ErrorReporter getInstance() { return INSTANCE; }
    public Object reportError(String p0, Exception p1) { return null; }
}
