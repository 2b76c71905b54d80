/*
 * Converts ad slot records between JSON and AdRecord builders, and builds new records from
 * defaults or from a plugin value set. parse reads every field with an optX call and a fallback,
 * and toJson writes the fields back out. The createAdSlot overloads start from defaultBuilder or
 * from a PluginValueSet's sparse array; the value-set overload also works out an expected size in
 * dp and caps it to the screen. The getBoolean, getLong and getInt helpers take a key from the
 * JSON when it is present and otherwise from SdkContext settings.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.openadsdk.ads.model.slot.AdRecord;
import com.bytedance.sdk.openadsdk.core.SdkConfig;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdSlotRecord;
import com.strings.codec.runtime.StringDecoder;

import org.json.JSONObject;

public class AdSlotUtils {

    /**
     * Seeds a new builder from an existing record, so callers can override some fields and build a
     * fresh record; createAdSlot uses this to set the scene id last.
     */
    public static final AdRecord.Builder toBuilder(AdRecord adRecord) {
        return new AdRecord.Builder(adRecord);
    }

    /**
     * Returns null when the text is not valid JSON or any step throws, because the exception is
     * swallowed and adRecord keeps its initial null. A missing key never fails on its own, since
     * each optX call supplies a fallback.
     */
    public static AdRecord parse(String jsonText) {
        AdRecord adRecord = null;
        try {
            JSONObject json = new JSONObject(jsonText);
            AdRecord.Builder builder = new AdRecord.Builder();
            builder.setCodeId(json.optString(app.text.runtime.decoder.strings.StringDecoder.decodeString(new byte[]{}, 78), ""));
            builder.setAdType(json.optString(StringDecoder.decodeString(new byte[]{}, 80), ""));
            builder.setAdStyle(json.optString(app.text.runtime.decoder.strings.StringDecoder.decodeString(new byte[]{}, 158), ""));
            builder.setSessionId(json.optString(StringDecoder.decodeString(new byte[]{}, 59), ""));
            // No fallback is given here, or for count and template below, so org.json's own
            // applies: an empty string for optString and 0 for optInt.
            builder.setPosition(json.optString(StringDecoder.decodeString(new byte[]{}, 169)));
            builder.setClickable(json.optBoolean(StringDecoder.decodeString(new byte[]{}, 65), true));
            // Height is read before width but set after it; the fallbacks of 640 and 320 match the
            // sizes in defaultBuilder.
            int height = json.optInt(app.text.runtime.decoder.strings.StringDecoder.decodeString(new byte[]{}, 136), 640);
            builder.setWidth(json.optInt(app.text.runtime.decoder.strings.StringDecoder.decodeString(new byte[]{}, 79), 320));
            builder.setHeight(height);
            // The doubles are narrowed to float for the builder, and an absent key gives 0.0.
            double expectHeight = json.optDouble(app.text.runtime.decoder.strings.StringDecoder.decodeString(new byte[]{}, 47), 0.0d);
            double expectWidth = json.optDouble(app.text.runtime.decoder.strings.StringDecoder.decodeString(new byte[]{}, 173), 0.0d);
            builder.setExpectHeight((float) expectHeight);
            builder.setExpectWidth((float) expectWidth);
            builder.setDownloadable(json.optBoolean(StringDecoder.decodeString(new byte[]{}, 103), true));
            builder.setLevel(json.optInt(app.text.runtime.decoder.strings.StringDecoder.decodeString(new byte[]{}, 87), 1));
            builder.setBidId(json.optString(StringDecoder.decodeString(new byte[]{}, 182), ""));
            builder.setSlotName(json.optString(app.text.runtime.decoder.strings.StringDecoder.decodeString(new byte[]{}, 78), ""));
            builder.setExpressType(json.optInt(StringDecoder.decodeString(new byte[]{}, 97), 2));
            builder.setCount(json.optInt(app.text.runtime.decoder.strings.StringDecoder.decodeString(new byte[]{}, 164)));
            // The sizes arrive as a single string that AdUtils2.parseIntArray turns into an int
            // array; an absent key passes an empty string.
            builder.setSizes(AdUtils2.parseIntArray(json.optString(StringDecoder.decodeString(new byte[]{}, 78), "")));
            builder.setImageMode(json.optInt(StringDecoder.decodeString(new byte[]{}, 81), 0));
            builder.setPackage(json.optString(app.text.runtime.decoder.strings.StringDecoder.decodeString(new byte[]{}, 227), ""));
            builder.setTemplate(json.optString(StringDecoder.decodeString(new byte[]{}, 45)));
            builder.setVersion(json.optInt(StringDecoder.decodeString(new byte[]{}, 200), 0));
            builder.setRequestId(json.optString(StringDecoder.decodeString(new byte[]{}, 238), ""));
            // The record is built only after every read has succeeded.
            adRecord = builder.build();
        } catch (Exception e) {
        }
        return adRecord;
    }

    /**
     * Uses the sessionId argument rather than the record's own. If a put throws, the returned
     * object holds only the keys written before the failure.
     */
    public static JSONObject toJson(AdRecord adRecord, String sessionId) {
        JSONObject json = new JSONObject();
        try {
            json.put(app.text.runtime.decoder.strings.StringDecoder.decodeString(new byte[]{}, 56), adRecord.getCodeId());
            json.put(StringDecoder.decodeString(new byte[]{}, 228), adRecord.getAdType());
            json.put(StringDecoder.decodeString(new byte[]{}, 144), adRecord.getAdStyle());
            json.put(StringDecoder.decodeString(new byte[]{}, 142), sessionId);
            json.put(StringDecoder.decodeString(new byte[]{}, 176), adRecord.getBidId());
            json.put(StringDecoder.decodeString(new byte[]{}, 214), adRecord.getPosition());
            json.put(app.text.runtime.decoder.strings.StringDecoder.decodeString(new byte[]{}, 208), adRecord.getWidth());
            json.put(app.text.runtime.decoder.strings.StringDecoder.decodeString(new byte[]{}, 154), adRecord.getHeight());
            json.put(StringDecoder.decodeString(new byte[]{}, 118), adRecord.getExpectWidth());
            json.put(StringDecoder.decodeString(new byte[]{}, 162), adRecord.getExpectHeight());
            json.put(app.text.runtime.decoder.strings.StringDecoder.decodeString(new byte[]{}, 32), adRecord.getRequestId());
            json.put(app.text.runtime.decoder.strings.StringDecoder.decodeString(new byte[]{}, 64), adRecord.getTag());
            // The encoded extra is written only when SdkConfig.versionCode is at least 5900; for
            // example, 5800 leaves this key out.
            if (SdkConfig.versionCode >= 5900) {
                json.put(app.text.runtime.decoder.strings.StringDecoder.decodeString(new byte[]{}, 171), adRecord.getEncodedExtra());
            }
            json.put(app.text.runtime.decoder.strings.StringDecoder.decodeString(new byte[]{}, 230), adRecord.getSceneId());
            json.put(StringDecoder.decodeString(new byte[]{}, 225), adRecord.getLevel());
            json.put(StringDecoder.decodeString(new byte[]{}, 211), adRecord.getCount());
            json.put(StringDecoder.decodeString(new byte[]{}, 17), adRecord.getExpireTime());
            json.put(app.text.runtime.decoder.strings.StringDecoder.decodeString(new byte[]{}, 91), adRecord.getBudget());
            // The int array is joined into one string by AdUtils2.joinIntArray, the reverse of the
            // parseIntArray step in parse.
            json.put(StringDecoder.decodeString(new byte[]{}, 191), AdUtils2.joinIntArray(adRecord.getSizes()));
            json.put(app.text.runtime.decoder.strings.StringDecoder.decodeString(new byte[]{}, 68), adRecord.getExtra());
            json.put(app.text.runtime.decoder.strings.StringDecoder.decodeString(new byte[]{}, 30), adRecord.getVersion());
            json.put(app.text.runtime.decoder.strings.StringDecoder.decodeString(new byte[]{}, 240), adRecord.getFlags());
            json.put(StringDecoder.decodeString(new byte[]{}, 227), adRecord.getPackage());
            json.put(StringDecoder.decodeString(new byte[]{}, 253), adRecord.getTrack());
        } catch (Exception e) {
        }
        return json;
    }

    /**
     * Takes the session id from the record itself.
     */
    public static JSONObject toJson(AdRecord adRecord) {
        return toJson(adRecord, adRecord.getSessionId());
    }

    /**
     * Starts from the defaultBuilder values (level 1, 320x640, downloadable, clickable, express
     * type 2) and then sets the session, the scene and the expected size.
     */
    public static AdRecord createAdSlot(int sceneId, String sessionId, float expectWidth, float expectHeight) {
        return defaultBuilder().setSessionId(sessionId).setSceneId(sceneId).setExpectHeight(expectHeight).setExpectWidth(expectWidth).build();
    }

    public static AdRecord createAdSlot(int sceneId) {
        return defaultBuilder().setSceneId(sceneId).build();
    }

    public static AdRecord createAdSlot(int sceneId, PluginValueSet pluginValueSet) {
        SparseArray<Object> sparseArray;
        // A null value set is replaced with an empty SparseArray, so an AdRecord is still
        // constructed.
        if (pluginValueSet != null) {
            sparseArray = pluginValueSet.sparseArray();
        } else {
            sparseArray = new SparseArray<>();
        }
        AdRecord adRecord = new AdRecord(sparseArray);
        AdRecord.Builder builder = new AdRecord.Builder(adRecord);
        float expectWidth = adRecord.getExpectWidth();
        float expectHeight = adRecord.getExpectHeight();
        // without an expected size, fall back to the pixel size converted to dp
        if (expectWidth <= 0.0f) {
            // Only the expected width is tested, yet both sides are replaced: a request of 0 by
            // 250 loses the 250 and takes both values from the pixel size.
            expectWidth = ScreenUtils.pxToDp(SdkContext.getContext(), adRecord.getWidth());
            expectHeight = ScreenUtils.pxToDp(SdkContext.getContext(), adRecord.getHeight());
        }
        // cap the longer side at 1.3 times the larger screen dimension
        if (expectWidth > 0.0f || expectHeight > 0.0f) {
            // Equal sides count as portrait, so for a square size only the height is checked
            // against the cap.
            boolean landscape = expectWidth > expectHeight;
            // For example, a screen of 360 by 780 dp gives caps of 468 and 1014, because each dp
            // value is multiplied by 1.3 and truncated by the int cast.
            int screenHeightDp = (int) (ScreenUtils.pxToDp(SdkContext.getContext(), ScreenUtils.getScreenHeight(SdkContext.getContext())) * 1.3d);
            int screenWidthDp = (int) (ScreenUtils.pxToDp(SdkContext.getContext(), ScreenUtils.getScreenWidth(SdkContext.getContext())) * 1.3d);
            int max = Math.max(screenHeightDp, screenWidthDp);
            int min = Math.min(screenHeightDp, screenWidthDp);
            if (landscape) {
                // The positive-screen guard skips capping when the screen size reads as 0. When
                // capping applies, both sides take the screen values, so the aspect ratio is not
                // kept: with the caps above, a landscape 1200 by 600 becomes 1014 by 468.
                if (screenWidthDp > 0 && expectWidth > max) {
                    expectHeight = min;
                    expectWidth = max;
                }
            } else if (screenHeightDp > 0 && expectHeight > max) {
                expectWidth = min;
                expectHeight = max;
            }
        }
        builder.setExpectWidth(expectWidth).setExpectHeight(expectHeight);
        // The scene id is set on a rebuilt copy after the size, so the argument overrides any
        // scene id in the value set; the result is wrapped in an AdSlotRecord.
        return new AdSlotRecord(toBuilder(builder.build()).setSceneId(sceneId).build());
    }

    /**
     * Shared defaults for the createAdSlot overloads that take no value set.
     */
    private static final AdRecord.Builder defaultBuilder() {
        return new AdRecord.Builder().setLevel(1).setWidth(320).setHeight(640).setDownloadable(true).setSlotName(StringDecoder.decodeString(new byte[]{}, 247)).setExpressType(2).setClickable(true);
    }

    /**
     * A key present in the JSON always wins, even when its value is not a boolean and optBoolean
     * returns the default. Only an absent key falls through to the settings store, with the same
     * default.
     */
    public static boolean getBoolean(JSONObject json, String key, boolean defaultValue) {
        if (json.has(key)) {
            return json.optBoolean(key, defaultValue);
        }
        return SdkContext.getSettings().getBoolean(key, Boolean.valueOf(defaultValue)).booleanValue();
    }

    /**
     * Same lookup order as getBoolean, for long values.
     */
    public static long getLong(JSONObject json, String key, long defaultValue) {
        if (json.has(key)) {
            return json.optLong(key, defaultValue);
        }
        return SdkContext.getSettings().getLong(key, Long.valueOf(defaultValue)).longValue();
    }

    /**
     * Same lookup order as getBoolean, for int values.
     */
    public static int getInt(JSONObject json, String key, int defaultValue) {
        if (json.has(key)) {
            return json.optInt(key, defaultValue);
        }
        return SdkContext.getSettings().getInt(key, Integer.valueOf(defaultValue)).intValue();
    }
}
