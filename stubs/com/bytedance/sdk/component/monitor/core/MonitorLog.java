// Stand-in for the ad SDK monitor's log switch (com.bytedance.sdk.component.monitor.core.MonitorLog).
package com.bytedance.sdk.component.monitor.core;

public final class MonitorLog {
    private static volatile boolean debug;

    private MonitorLog() {
    }

    public static void setDebug(boolean on) {
        debug = on;
    }

    public static boolean isDebug() {
        return debug;
    }
}
