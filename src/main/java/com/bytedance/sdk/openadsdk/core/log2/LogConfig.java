/*
 * Holds the four settings that switch logging on and size it: an enabled flag, a timeout, a
 * maximum size and a retry count. fromJsonString and fromJson build a config from JSON, reading
 * each key with org.json's opt getters, so absent keys fall back to defaults. toString writes the
 * same four values back out as a JSON object string.
 */
package com.bytedance.sdk.openadsdk.core.log2;

import android.text.TextUtils;

import com.OOoO.ooO.oo.oO;
import com.bytedance.sdk.component.utils.Logger2;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 日志配置
 */
public class LogConfig {

    private boolean enabled;
    private int timeout;
    private int maxSize;
    private int retryCount;

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Missing or wrongly typed keys give 0 for the numbers and false for the flag, so an empty
     * object yields a disabled config with all values at zero. A null input returns null rather
     * than that default config.
     */
    public static LogConfig fromJson(JSONObject json) {
        if (json == null) return null;
        LogConfig config = new LogConfig();
        config.setTimeout(json.optInt(oO0Ooo.oO0Ooo(new byte[]{}, 16)));
        config.setMaxSize(json.optInt(oO.oO0Ooo(new byte[]{}, 244)));
        config.setRetryCount(json.optInt(oO0Ooo.oO0Ooo(new byte[]{}, 162)));
        config.setEnabled(json.optBoolean(oO0Ooo.oO0Ooo(new byte[]{}, 47)));
        return config;
    }

    /**
     * Returns null for null, empty or malformed text; a parse failure is logged as a warning and
     * not thrown.
     */
    public static LogConfig fromJsonString(String config) {
        if (TextUtils.isEmpty(config)) return null;
        try {
            return fromJson(new JSONObject(config));
        } catch (JSONException e) {
            Logger2.warn(oO.oO0Ooo(new byte[]{}, 16), oO0Ooo.oO0Ooo(new byte[]{}, 199) + e);
        }
        return null;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();

        // put only throws for non-finite doubles and null keys, so this catch just keeps the
        // method from failing; whatever was added so far is still returned.
        try {
            json.put(oO.oO0Ooo(new byte[]{}, 142), getTimeout());
            json.put(oO0Ooo.oO0Ooo(new byte[]{}, 65), getMaxSize());
            json.put(oO.oO0Ooo(new byte[]{}, 36), getRetryCount());
            json.put(oO0Ooo.oO0Ooo(new byte[]{}, 80), isEnabled());
        } catch (JSONException e) {
            Logger2.printStackTrace(e);
        }

        return json.toString();
    }
}
