/*
 * Static checks, one per event table, that a caller runs against the session's AdConfig. The
 * video, stream and url tables need their own policy in the config, while the script, image and
 * xml tables need only a non-null config. A null config turns every table off.
 */
package com.bytedance.sdk.component.cache.loader;

import android.content.Context;

import com.bytedance.sdk.component.eventlog.model.AdConfig;

/**
 * Which event tables a session keeps, and how many events one read takes.
 * The video, stream and url tables are kept when the settings give them their own retry policy; the script, image
 * and xml tables fall back to the default policy and are always kept.
 */
public final class CacheQuota {

    private CacheQuota() {
    }

    public static boolean isVideoEnabled(AdConfig config) {
        return config != null && config.getVideoPolicy() != null;
    }

    public static boolean isScriptEnabled(AdConfig config) {
        return config != null;
    }

    public static boolean isImageEnabled(AdConfig config) {
        return config != null;
    }

    public static boolean isXmlEnabled(AdConfig config) {
        return config != null;
    }

    public static boolean isStreamEnabled(AdConfig config) {
        return config != null && config.getStreamPolicy() != null;
    }

    public static boolean isUrlEnabled(AdConfig config) {
        return config != null && config.getUrlPolicy() != null;
    }

    /** How many events to read when a caller asks for {@code limit}. */
    public static long getLimit(int limit, Context context, AdConfig config) {
        // Returns the requested limit unchanged, widened to long; context and config do not change
        // it here.
        return limit;
    }
}
