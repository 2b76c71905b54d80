// Stand-in for the ad SDK's error monitor: keeps the errors reported to it until flushed; no monitoring server is called.
package com.bytedance.sdk.openadsdk.core.monitor;

import java.util.ArrayList;
import java.util.List;

public class ErrorMonitor {
    private static final ErrorMonitor INSTANCE = new ErrorMonitor();
    private final List<String> pending = new ArrayList<>();

    public static ErrorMonitor getInstance() { return INSTANCE; }

    public synchronized void report(String tag, Throwable error) {
        pending.add(tag + ": " + error);
    }

    public synchronized void reportWithStack(String tag, org.json.JSONObject stack, Throwable error) {
        pending.add(tag + ": " + error + "\n" + stack);
    }

    public synchronized void flush() {
        pending.clear();
    }
}
