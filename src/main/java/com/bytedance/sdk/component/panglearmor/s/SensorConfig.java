package com.bytedance.sdk.component.panglearmor.s;

import app.strings.codec.table.lookup.StringTableDecoder;
import com.strings.codec.runtime.StringDecoder;

import org.json.JSONObject;

/**
 * Configuration manager for sensor data collection.
 * Settings are read from a JSON object.
 */
public class SensorConfig {

    private static SensorConfig instance;
    private boolean enabled = false;
    private long sampleWindow = 180000L;
    // Span of the hourly record counts, in milliseconds
    private long reportWindow = 43200000L;
    private long bucketHours = 3L;
    private long sampleLimit = 30L;
    private long retryLimit = 15L;

    private SensorConfig() {
        // Private constructor for singleton pattern
    }

    /**
     * Returns singleton instance of SensorConfig.
     */
    public static SensorConfig getInstance() {
        if (instance == null) {
            synchronized (SensorConfig.class) {
                if (instance == null) {
                    instance = new SensorConfig();
                }
            }
        }
        return instance;
    }

    // Getter methods

    public long getBucketHours() {
        return this.bucketHours;
    }

    public long getReportWindow() {
        return this.reportWindow;
    }

    public long getSampleWindow() {
        return this.sampleWindow;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public long getRetryLimit() {
        return this.retryLimit;
    }

    public long getSampleLimit() {
        return this.sampleLimit;
    }

    /**
     * Applies configuration parameters from a JSON object.
     * Values are optional; defaults are used if keys are missing.
     *
     * @param config JSONObject with configuration keys
     */
    public void update(JSONObject config) {
        applyConfig(config);
    }

    public synchronized void applyConfig(JSONObject config) {
        if (config == null || config.toString().isEmpty()) {
            return;
        }

        enabled = config.optBoolean(StringTableDecoder.decode(new byte[]{}, 21), false);
        sampleWindow = config.optLong(StringDecoder.decodeString(new byte[]{}, 101), 180000L); // ~3 min
        reportWindow = config.optLong(StringTableDecoder.decode(new byte[]{}, 150), 12 * 3600_000L); // ~12 h
        bucketHours = config.optLong(StringDecoder.decodeString(new byte[]{}, 85), 3L);
        sampleLimit = config.optLong(StringDecoder.decodeString(new byte[]{}, 88), 30L);
        retryLimit = config.optLong(StringTableDecoder.decode(new byte[]{}, 128), 15L);
    }
}
