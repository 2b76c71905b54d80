/*
 * Reads a nested playback-settings object from JSON, checks each value on the way in, and answers
 * queries through static getters that take an AdContext. When the context or its config is null,
 * each getter returns a fixed default: tier 1, policy 1, minimum interval 10, retries 5. The
 * configured flag records whether the nested object was present. When it is false, isUnrestricted
 * returns true, isPreloadAllowed returns false and writeTo writes nothing. The other getters still
 * read the fields, which then hold 0 or null.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.text.TextUtils;

import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.live.LiveManager;
import com.stringguard.runtime.decode.StringDecoder;

import app.protect.strings.codec.table.StringCipher;

import org.json.JSONException;
import org.json.JSONObject;

public class AdPlaybackConfig {

    private   int policy;
    private int tier;
    private String text;
    private int maxRetries;
    private  int minInterval;

    private boolean configured = false;

    public static int getTier(AdContext ctx) {
        AdPlaybackConfig cfg = getConfig(ctx);
        if (cfg == null) {
            return 1;
        }
        return cfg.tier;
    }

    /**
     * On an unconfigured object minInterval is 0, so this returns 3.
     */
    public static int getMinInterval (AdContext ctx) {
        AdPlaybackConfig set = getConfig(ctx);
        if (set == null) {
            return 10;
        }

        return Math.max(set.minInterval, 3);
    }

    /**
     * True when there is no config or the nested object was absent; otherwise true only for policy
     * 1.
     */
    public static boolean isUnrestricted(AdContext ctx) {
        AdPlaybackConfig cfg = getConfig(ctx);
        if (cfg == null) {
            return true;
        }
        if (!cfg.configured) {
            return true;
        }
        return cfg.policy == 1;
    }

    /**
     * Needs a configured object and a context that LiveManager reports as live; then only policies
     * 3 and 4 allow preloading.
     */
    public static boolean isPreloadAllowed(AdContext ctx) {
        AdPlaybackConfig cfg = getConfig(ctx);
        if (cfg == null) {
            return false;
        }
        if (!cfg.configured) {
            return false;
        }

        if (LiveManager.getInstance().isLive(ctx)) {
            return cfg.policy == 3 || cfg.policy == 4;
        }

        return false;
    }

    public static int getPolicy(AdContext ctx) {
        AdPlaybackConfig s = getConfig(ctx);
        if (s == null) {
            return 1;
        }
        return s.policy;
    }

    public static int getMaxRetries(AdContext ctx) {
        AdPlaybackConfig cfg = getConfig(ctx);
        if (cfg == null) {
            return 5;
        }
        // The public setter accepts any value, so a negative count is reported here as 0.
        return Math.max(cfg.maxRetries, 0);
    }

    private static AdPlaybackConfig getConfig(AdContext ctx) {
        if (ctx == null) {
            return null;
        }
        return ctx.getPlaybackConfig();
    }

    public static String getText(AdContext ctx) {
        AdPlaybackConfig s = getConfig(ctx);
        if (s == null) {
            return StringCipher.decodeString(new byte[]{}, 211);
        }

        return s.text;
    }

    /**
     * An unconfigured object adds nothing to dst. On a JSONException dst is also left unchanged,
     * because the put into dst comes last.
     */
    public void writeTo(JSONObject dst) {
        if (!configured) {
            return;
        }
        try {
            JSONObject js = new JSONObject();
            js.put(StringCipher.decodeString(new byte[]{}, 139), policy);
            js.put(StringCipher.decodeString(new byte[]{}, 159), tier);
            js.put(StringCipher.decodeString(new byte[]{}, 161), text);
            js.put(StringCipher.decodeString(new byte[]{}, 149), maxRetries);
            js.put(StringDecoder.decodeString(new byte[]{}, 46), minInterval);
            dst.put(StringCipher.decodeString(new byte[]{}, 196), js);
        } catch (JSONException e) {
            Logger2.logException(e);
        }
    }

    public AdPlaybackConfig(JSONObject data) {
        // data must not be null, because this first call dereferences it. A missing nested object
        // leaves configured false and all fields at 0 or null.
        JSONObject js = data.optJSONObject(StringCipher.decodeString(new byte[]{}, 69));
        if (js != null) {
            configured = true;
        } else {
            return;
        }

        setPolicy(js.optInt(StringDecoder.decodeString(new byte[]{}, 98), 1));
        setTier(js.optInt(StringDecoder.decodeString(new byte[]{}, 142), 1));
        // setText reads tier to pick its default, so setTier has to run first. Reordering would
        // choose the default as if tier were 0.
        setText(js.optString(StringDecoder.decodeString(new byte[]{}, 49)));
        setMaxRetries(js.optInt(StringCipher.decodeString(new byte[]{}, 78), 5));
        setMinInterval(js.optInt(StringCipher.decodeString(new byte[]{}, 23), 10));
    }

    /**
     * Only 1 to 4 are kept; any other value, for example 0 or 7, becomes 1.
     */
    private void setPolicy(int val) {
        if (val != 2
                && val != 3
                && val != 4
                && val != 1) {
            val = 1;
        }
        policy = val;
    }

    /**
     * Only 1 to 3 are kept; for example 0 or 5 becomes 1.
     */
    private void setTier(int val) {
        if (val != 1
                && val != 2
                && val != 3) {
            val = 1;
        }
        tier = val;
    }

    private void setMinInterval(int minInterval) {
        // Values at or below 3 become 3: 2 gives 3, while 12 stays 12.
        if (minInterval <= 3) {
            minInterval = 3;
        }
        this.minInterval = minInterval;
    }

    public static boolean isConfigured(AdContext ctx) {
        AdPlaybackConfig s = getConfig(ctx);
        if (s == null) {
            return false;
        }
        return s.configured;
    }

    // Falls back to a default text that depends on the tier.
    private void setText(String text) {
        if (TextUtils.isEmpty(text)) {
            if (tier == 3) {
                text = StringCipher.decodeString(new byte[]{}, 68);
            } else {
                text = StringCipher.decodeString(new byte[]{}, 135);
            }
        }
        this.text = text;
    }

    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    private int blockState;

    /** 1 when playback is blocked; the settings carry no such value, so a fresh config is not blocked. */
    public static int getBlockState(AdContext ctx) {
        AdPlaybackConfig cfg = getConfig(ctx);
        return cfg == null ? 0 : cfg.blockState;
    }
}
