/*
 * Copies thread-pool settings from the SDK context's JSON into the shared PoolConfig singleton and
 * two global switches, and sets baseline pool values once at startup. applyRemoteSettings returns
 * early when no settings object exists, applies numeric sizes only when they are positive, and
 * applies the boolean and interval values unconditionally with built-in defaults. initSdkConfig
 * sets fixed values and installs a listener whose format method adds a prefix to incoming values.
 */
package com.bytedance.sdk.openadsdk.core.config4;

import com.bytedance.sdk.component.executor.PoolConfig;
import com.bytedance.sdk.component.executor.TaskExecutor;
import com.bytedance.sdk.component.task.PoolListener;
import com.bytedance.sdk.openadsdk.core.SdkConfig;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.guard.core.strings.StringDecoder;

import org.json.JSONObject;

import shield.runtime.text.codec.impl.StringCipher;

public class AdSettingsLoader {
    /**
     * Set before any configuration work, so every later call to initSdkConfig returns at once.
     */
    private static boolean initialized;
    /**
     * Volatile so a value written by applyRemoteSettings is seen by other threads; it stays true
     * until settings turn it off.
     */
    public static volatile boolean enabled = true;

    public static void applyRemoteSettings() {
        JSONObject config = SdkContext.getInstance().getPoolSettings();
        // Without settings the pool keeps whatever values it already has.
        if (config == null) return;

        PoolConfig pool = PoolConfig.INSTANCE;
        // A missing key yields 50; a configured 0 or negative value fails the check below, so the
        // current maximum is kept.
        int maxPool = config.optInt(StringCipher.decodeString(new byte[]{}, 42), 50);
        if (maxPool > 0) pool.setMaxPoolSize(maxPool);

        // The default of 0 means an absent key skips the setter entirely.
        int coreSize = config.optInt(StringDecoder.decodeString(new byte[]{}, 49), 0);
        if (coreSize > 0) pool.setCorePoolSize2(coreSize);

        int keepAlive = config.optInt(StringCipher.decodeString(new byte[]{}, 140), 0);
        if (keepAlive > 0) pool.setKeepAliveTime2((long) keepAlive);

        // These booleans are applied even when their keys are absent, so a missing key resets the
        // value to the default shown rather than keeping an earlier one.
        pool.setPreferNormal(config.optBoolean(StringDecoder.decodeString(new byte[]{}, 173), false));
        pool.setEnabled(config.optBoolean(StringCipher.decodeString(new byte[]{}, 23), true));
        pool.setLogEnabled(config.optBoolean(StringDecoder.decodeString(new byte[]{}, 243), true));
        pool.setCoreTimeoutAllowed(config.optBoolean(StringDecoder.decodeString(new byte[]{}, 13), true));

        enabled = config.optBoolean(StringDecoder.decodeString(new byte[]{}, 103), true);
        TaskExecutor.setEnabled(config.optBoolean(StringDecoder.decodeString(new byte[]{}, 67), true));

        pool.setDebugEnabled(config.optBoolean(StringDecoder.decodeString(new byte[]{}, 37), false));
        // Unlike the sizes, these intervals have no positive check, so a configured 0 is passed
        // straight through.
        pool.setWaitTime((long) config.optInt(StringCipher.decodeString(new byte[]{}, 108), 50));
        pool.setMonitorInterval((long) config.optInt(StringDecoder.decodeString(new byte[]{}, 231), 2000));
        pool.setReportInterval((long) config.optInt(StringCipher.decodeString(new byte[]{}, 26), 6000));
    }

    public static void initSdkConfig() {
        if (initialized) return;
        initialized = true;

        PoolConfig pool = PoolConfig.INSTANCE;
        pool.setFlags(11);
        pool.setMaxPoolSize(SdkConfig.getMaxPoolSize());
        pool.setEnabled(true);
        pool.setDynamicSize(true);
        pool.setLogEnabled(true);
        pool.setListener(new PoolListener() {
            // Adds the expected prefix unless the value already carries it.
            @Override
            public String format(String inputUrl) {
                if (inputUrl != null) {
                    if (inputUrl.startsWith(StringCipher.decodeString(new byte[]{}, 127))) {
                        return inputUrl;
                    }
                    return StringCipher.decodeString(new byte[]{}, 214) + inputUrl;
                }
                // A null input yields a fixed string rather than null.
                return StringDecoder.decodeString(new byte[]{}, 165);
            }
        });
    }
}
