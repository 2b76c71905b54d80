// Stand-in for the ad SDK's UsageStats: keeps when each activity (by class name) was resumed until it pauses, for the run.
package com.bytedance.sdk.openadsdk.core.device2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UsageStats {
    private static final UsageStats INSTANCE = new UsageStats();
    private final Map<String, Long> started = new ConcurrentHashMap<>();

    public static UsageStats getInstance() { return INSTANCE; }

    public void startTiming(String name) {
        if (name != null) started.put(name, System.currentTimeMillis());
    }

    public void stopTiming(String name) {
        if (name != null) started.remove(name);
    }

    // Drops the timings still open and tells how many there were.
    public int countPending() {
        int pending = started.size();
        started.clear();
        return pending;
    }
}
