// Stand-in for the ad SDK's stats upload settings as reported with the device info: the figures the host set, and extras.
package com.bytedance.sdk.openadsdk.core;

import java.util.HashMap;
import java.util.Map;

public class StatsConfig {
    private int timeout;
    private int retry;
    private int batchSize;
    private long interval;
    private int sampleRate;
    private int limit;
    private long expire;
    private final Map<String, Object> extras = new HashMap<>();

    public int getTimeout() { return timeout; }
    public int getRetry() { return retry; }
    public int getBatchSize() { return batchSize; }
    public long getInterval() { return interval; }
    public int getSampleRate() { return sampleRate; }
    public int getLimit() { return limit; }
    public long getExpire() { return expire; }
    public Map<String, Object> getExtras() { return extras; }
}
