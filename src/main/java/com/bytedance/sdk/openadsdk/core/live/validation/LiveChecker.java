/*
 * Decides whether a JSON text describes at least one qualifying live entry. isLiveEnabled needs a
 * nested object whose status field is 1 and an array holding an item with state 1 and two positive
 * numeric fields. isLiveAbsent returns the opposite, but only when the nested object exists.
 * getIntValue reads one Integer from a map, with 0 as the fallback.
 */
package com.bytedance.sdk.openadsdk.core.live.validation;

import android.text.TextUtils;

import com.encoded.text.codec.StringDecoder;

import java.util.Map;

import encoded.strings.runtime.table.codec.TextDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class LiveChecker {

    /**
     * Returns false on empty text, unparsable JSON, a missing object or array, or a status other
     * than 1. The loop stops at the first match: with status 1 and items {state 1, 0, 5} and
     * {state 1, 3, 7}, the first fails on its zero field and the second returns true.
     */
    private static boolean isLiveEnabled(String jsonText) {
        try {
            if (TextUtils.isEmpty(jsonText)) return false;
            JSONObject jSONObject = new JSONObject(jsonText).optJSONObject(TextDecoder.decode(new byte[]{}, 40));
            if (jSONObject == null) return false;
            int status = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 104));
            JSONArray liveInfo = jSONObject.optJSONArray(TextDecoder.decode(new byte[]{}, 148));
            if (status != 1) return false;

            if (liveInfo == null) return false;
            for (int i = 0; i < liveInfo.length(); i++) {
                JSONObject item = liveInfo.optJSONObject(i);
                // A null entry makes optInt throw, and the catch then returns false for the whole
                // text instead of skipping that entry.
                int state = item.optInt(TextDecoder.decode(new byte[]{}, 163));
                int roomTitle = item.optInt(TextDecoder.decode(new byte[]{}, 121));
                long linkBuriedPoint = item.optLong(StringDecoder.decodeString(new byte[]{}, 109));
                if (state == 1 && roomTitle > 0 && linkBuriedPoint > 0) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns 0 when the map is null, when the key is missing (unboxing null throws), or when the
     * value is not an Integer (the cast fails).
     */
    public static int getIntValue(Map<String, Object> map) {
        try {
            return (Integer) map.get(StringDecoder.decodeString(new byte[]{}, 176));
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean isLiveAbsent(String jsonText) {
        try {
            if (TextUtils.isEmpty(jsonText)) return false;
            // Text without the nested object gives false here. Only text that has the object but
            // no qualifying entry gives true.
            if (new JSONObject(jsonText).optJSONObject(TextDecoder.decode(new byte[]{}, 40)) == null) return false;
            boolean isEnabled = isLiveEnabled(jsonText);
            if (!isEnabled) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }
}
