/*
 * Parses a display configuration from a JSON object, normalizes its type, and answers static
 * queries about it. Each query takes an AdContext, fetches that context's config through
 * getConfig, and returns 0, false, an empty string or null when the context or its config is
 * missing. The constructor reads a top-level type and a nested object holding the name, numeric
 * settings, an enabled flag, a level and a further nested object with url and extra. isValid needs
 * a non-zero type and a non-empty name, and isDisplayTwo, isActive and isTypeThreeValid build on
 * it. toJson writes the fields out as a top-level value plus two nested objects.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.text.TextUtils;

import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.ugeno.model.UgenoModel;
import com.text.codec.runtime.TextDecoder;

import runtime.strings.codec.decode.bytes.ByteDecoder;

import org.json.JSONObject;

public class AdDisplayConfig {
    /**
     * After the constructor this holds only 0, 1 or 3, for example an input of 5 becomes 0 and an
     * input of 2 becomes 3; isValid treats 0 as no type.
     */
    private int adType = 0;
    private String name;
    /**
     * threshold and limit are stored as read, and their getters report negatives as 0.
     */
    private int threshold;
    private int limit;
    private int displayMode;
    private int style;
    private int level;

    private boolean enabled;

    private String url;
    private String extra;

    /**
     * A null object leaves the defaults in place: adType 0, numbers 0, enabled false, and name,
     * url and extra null.
     */
    public AdDisplayConfig(JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adType = jSONObject.optInt(ByteDecoder.decode(new byte[]{}, 192), 0);
        // Out-of-range types fall back to 0; type 2 is handled as type 3
        if (adType < 0 || adType > 3) {
            adType = 0;
        }
        if (adType == 2) {
            adType = 3;
        }
        // Without this nested object name stays null, so isValid returns false for this config.
        JSONObject jSONObject2 = jSONObject.optJSONObject(ByteDecoder.decode(new byte[]{}, 54));
        if (jSONObject2 != null) {
            name = jSONObject2.optString(TextDecoder.decodeString(new byte[]{}, 13));
            threshold = jSONObject2.optInt(ByteDecoder.decode(new byte[]{}, 128), 0);
            limit = jSONObject2.optInt(TextDecoder.decodeString(new byte[]{}, 34), 0);
            // displayMode and style are read without an explicit default, so optInt falls back to
            // 0 when the key is absent.
            displayMode = jSONObject2.optInt(TextDecoder.decodeString(new byte[]{}, 199));
            style = jSONObject2.optInt(ByteDecoder.decode(new byte[]{}, 148));
            enabled = jSONObject2.optBoolean(ByteDecoder.decode(new byte[]{}, 169), false);

            // When this innermost object is missing, url and extra stay null and getNativeInfo
            // returns null.
            JSONObject jSONObject3 = jSONObject2.optJSONObject(TextDecoder.decodeString(new byte[]{}, 221));
            if (jSONObject3 != null) {
                url = jSONObject3.optString(TextDecoder.decodeString(new byte[]{}, 32));
                extra = jSONObject3.optString(ByteDecoder.decode(new byte[]{}, 22));
            }
            // level is read whether or not the innermost object was present.
            level = jSONObject2.optInt(ByteDecoder.decode(new byte[]{}, 81));
        }

    }

    /**
     * A stored limit of -5 is reported as 0 and a limit of 7 as 7.
     */
    public static int getLimit(AdContext adContext) {
        AdDisplayConfig adDisplayConfig = getConfig(adContext);
        if (adDisplayConfig == null) {
            return 0;
        }
        return adDisplayConfig.limit < 0 ? 0 : adDisplayConfig.limit;
    }

    public static int getThreshold(AdContext adContext) {
        AdDisplayConfig adDisplayConfig = getConfig(adContext);
        if (adDisplayConfig == null) {
            return 0;
        }
        return adDisplayConfig.threshold < 0 ? 0 : adDisplayConfig.threshold;
    }

    /**
     * This does not call isValid, so it can return true for a config with an empty name, unlike
     * isDisplayTwo.
     */
    public static boolean isSingleDisplay(AdContext adContext) {
        AdDisplayConfig adDisplayConfig = getConfig(adContext);
        if (adDisplayConfig == null) {
            return false;
        }
        return adDisplayConfig.adType == 1 && adDisplayConfig.displayMode == 1;
    }

    public static boolean isStyle3(AdContext adContext) {
        AdDisplayConfig adDisplayConfig = getConfig(adContext);
        if (adDisplayConfig == null) {
            return false;
        }
        return adDisplayConfig.style == 3;
    }

    public static boolean isDisplayTwo(AdContext adContext) {
        AdDisplayConfig adDisplayConfig = getConfig(adContext);
        if (adDisplayConfig == null) {
            return false;
        }
        if (!isValid(adContext)) {
            return false;
        }
        return adDisplayConfig.adType == 1 && adDisplayConfig.displayMode == 2;
    }

    /**
     * The empty string is returned only when there is no config; a config whose nested object was
     * missing returns null.
     */
    public static String getName(AdContext adContext) {
        AdDisplayConfig adDisplayConfig = getConfig(adContext);
        if (adDisplayConfig == null) {
            return "";
        }
        return adDisplayConfig.name;
    }

    public static boolean isEnabled(AdContext adContext) {
        AdDisplayConfig adDisplayConfig = getConfig(adContext);
        if (adDisplayConfig == null) {
            return false;
        }
        return adDisplayConfig.enabled;
    }

    /**
     * enabled counts only when the config also passes isValid.
     */
    public static boolean isActive(AdContext ctx) {
        if (isValid(ctx)) {
            return isEnabled(ctx);
        }
        return false;
    }

    public static int getLevel(AdContext adContext) {
        AdDisplayConfig adDisplayConfig = getConfig(adContext);
        if (adDisplayConfig == null) {
            return 0;
        }
        return adDisplayConfig.level;
    }

    public static boolean isLevelOne(AdContext adContext) {
        AdDisplayConfig adDisplayConfig = getConfig(adContext);
        if (adDisplayConfig == null) {
            return false;
        }
        return adDisplayConfig.level == 1;
    }

    public static boolean isLevelTwo(AdContext adContext) {
        AdDisplayConfig adDisplayConfig = getConfig(adContext);
        if (adDisplayConfig == null) {
            return false;
        }
        return adDisplayConfig.level == 2;
    }

    /**
     * getAdType and isValid each fetch the config again through getConfig, so this null check only
     * guards the early return.
     */
    public static boolean isTypeThreeValid(AdContext adContext) {
        AdDisplayConfig adDisplayConfig = getConfig(adContext);
        if (adDisplayConfig == null) {
            return false;
        }
        return getAdType(adContext) == 3 && isValid(adContext);
    }

    public static boolean isValid(AdContext adContext) {
        AdDisplayConfig adDisplayConfig = getConfig(adContext);
        if (adDisplayConfig == null) {
            return false;
        }
        return getAdType(adContext) != 0 && !TextUtils.isEmpty(adDisplayConfig.name);
    }

    /**
     * Every static query goes through this lookup, so a null context behaves the same as a context
     * without a config.
     */
    private static AdDisplayConfig getConfig(AdContext adContext) {
        if (adContext == null) {
            return null;
        }
        return adContext.getDisplayConfig();
    }

    public static int getAdType(AdContext adContext) {
        AdDisplayConfig adDisplayConfig = getConfig(adContext);
        if (adDisplayConfig == null) {
            return 0;
        }
        return adDisplayConfig.adType;
    }

    /**
     * Returns null unless url is non-empty; each call builds a new UgenoModel with url used as
     * both the url and the link.
     */
    public static UgenoModel getNativeInfo(AdContext adContext) {
        AdDisplayConfig adDisplayConfig = getConfig(adContext);
        if (adDisplayConfig == null) {
            return null;
        }
        if (TextUtils.isEmpty(adDisplayConfig.url)) {
            return null;
        }
        UgenoModel config = new UgenoModel();
        config.setUrl(adDisplayConfig.url);
        config.setExtra(adDisplayConfig.extra);
        config.setLink(adDisplayConfig.url);
        return config;
    }

    /**
     * The type is put in its own try so a failure there does not stop the nested object; a failure
     * inside the second try skips the remaining puts, and the nested object is not attached to
     * json.
     */
    public void toJson(JSONObject json) {
        try {
            json.put(TextDecoder.decodeString(new byte[]{}, 116), adType);
        } catch (Exception e) {
            Logger2.logException(e);
        }
        JSONObject jSONObject2 = new JSONObject();
        try {
            jSONObject2.put(ByteDecoder.decode(new byte[]{}, 179), name);
            jSONObject2.put(TextDecoder.decodeString(new byte[]{}, 192), threshold);
            jSONObject2.put(TextDecoder.decodeString(new byte[]{}, 18), limit);
            jSONObject2.put(TextDecoder.decodeString(new byte[]{}, 60), displayMode);
            jSONObject2.put(ByteDecoder.decode(new byte[]{}, 226), style);
            jSONObject2.put(TextDecoder.decodeString(new byte[]{}, 98), level);
            jSONObject2.put(ByteDecoder.decode(new byte[]{}, 101), enabled);
            JSONObject jSONObject3 = new JSONObject();
            jSONObject3.put(TextDecoder.decodeString(new byte[]{}, 247), url);
            jSONObject3.put(ByteDecoder.decode(new byte[]{}, 237), extra);
            jSONObject2.put(ByteDecoder.decode(new byte[]{}, 38), jSONObject3);

            json.put(ByteDecoder.decode(new byte[]{}, 155), jSONObject2);
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }
}
