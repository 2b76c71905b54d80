/*
 * Converts an insert-screen ad settings model to and from a JSON object through the JsonParser2
 * interface. parseJson reads each setting into the model, and toJson writes the settings back.
 * When writing, most fields are left out if they hold their type's default (false, 0, or null or
 * empty text), so reading them back gives the same values. The daily show count and the interval
 * are always written, because on reading they fall back to a decoded default rather than to 0.
 */
package com.kwad.sdk.core.json.parser;

import com.stringguard.runtime.decoder.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class InsertScreenInfoJsonParser implements JsonParser2 {
    /**
     * The model must be an AdInsertScreenInfo; any other JsonModel makes the cast throw
     * ClassCastException.
     */
    @Override
    public final void parseJson(final JsonModel jsonModel, final JSONObject jSONObject) {
        parseInsertScreenInfo((AdInfo.AdInsertScreenInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(final JsonModel jsonModel, final JSONObject jSONObject) {
        return toInsertScreenJson((AdInfo.AdInsertScreenInfo) jsonModel, jSONObject);
    }

    /**
     * A null object returns at once and leaves every field of the model unchanged. Otherwise each
     * field is overwritten, and a missing key resets it to false, 0 or empty text.
     */
    private static void parseInsertScreenInfo(final AdInfo.AdInsertScreenInfo adInsertScreenInfo, final JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adInsertScreenInfo.cycleAggregateSwitch = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 83));
        // When the key is missing, the fallback comes from a decoded string parsed as an Integer.
        // That string must be a valid integer, or the constructor throws NumberFormatException
        // before anything is assigned.
        adInsertScreenInfo.cycleAggregateDailyShowCount = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 7), new Integer(stringprotect.runtime.internal.codec.impl.KeyedStringDecoder.decodeString(new byte[]{}, 76)).intValue());
        adInsertScreenInfo.cycleAggregateStyle = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 76));
        adInsertScreenInfo.cycleAggregateInterval = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 127), new Integer(stringprotect.runtime.internal.codec.impl.KeyedStringDecoder.decodeString(new byte[]{}, 151)).intValue());
        adInsertScreenInfo.autoCloseTime = jSONObject.optInt(stringprotect.runtime.internal.codec.impl.KeyedStringDecoder.decodeString(new byte[]{}, 71));
        adInsertScreenInfo.retainWindowStyle = jSONObject.optInt(stringprotect.runtime.internal.codec.impl.KeyedStringDecoder.decodeString(new byte[]{}, 108));
        adInsertScreenInfo.retainWindowText = jSONObject.optString(stringprotect.runtime.internal.codec.impl.KeyedStringDecoder.decodeString(new byte[]{}, 57));
        // A JSON null comes back from optString as the text "null"
        if (JSONObject.NULL.toString().equals(adInsertScreenInfo.retainWindowText)) {
            adInsertScreenInfo.retainWindowText = "";
        }
        adInsertScreenInfo.retainWindowBasedAdShowCount = jSONObject.optInt(stringprotect.runtime.internal.codec.impl.KeyedStringDecoder.decodeString(new byte[]{}, 64));
        adInsertScreenInfo.retainWindowDailyShowCount = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 219));
    }

    /**
     * Writes into the caller's object when one is given and returns that same object. Otherwise it
     * builds and returns a new one.
     */
    private static JSONObject toInsertScreenJson(final AdInfo.AdInsertScreenInfo adInsertScreenInfo, final JSONObject jSONObject) {
        JSONObject jSONObject2 = jSONObject;
        if (jSONObject == null) {
            jSONObject2 = new JSONObject();
        }
        // Writing only true is enough, because optBoolean reads a missing key back as false.
        if (adInsertScreenInfo.cycleAggregateSwitch) {
            JsonUtils.putValue(jSONObject2, stringprotect.runtime.internal.codec.impl.KeyedStringDecoder.decodeString(new byte[]{}, 40), adInsertScreenInfo.cycleAggregateSwitch);
        }
        // Written even when it is 0. If a 0 were left out, reparsing would give the decoded
        // fallback instead of 0.
        JsonUtils.putValue(jSONObject2, StringDecoder.decodeString(new byte[]{}, 31), adInsertScreenInfo.cycleAggregateDailyShowCount);
        if (adInsertScreenInfo.cycleAggregateStyle != 0) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decodeString(new byte[]{}, 108), adInsertScreenInfo.cycleAggregateStyle);
        }
        JsonUtils.putValue(jSONObject2, StringDecoder.decodeString(new byte[]{}, 215), adInsertScreenInfo.cycleAggregateInterval);
        if (adInsertScreenInfo.autoCloseTime != 0) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decodeString(new byte[]{}, 144), adInsertScreenInfo.autoCloseTime);
        }
        if (adInsertScreenInfo.retainWindowStyle != 0) {
            JsonUtils.putValue(jSONObject2, stringprotect.runtime.internal.codec.impl.KeyedStringDecoder.decodeString(new byte[]{}, 5), adInsertScreenInfo.retainWindowStyle);
        }
        final String retainWindowText = adInsertScreenInfo.retainWindowText;
        // Null and empty text are both skipped. This matches the parse step, which stores a JSON
        // null as empty text.
        if (retainWindowText != null && !retainWindowText.equals("")) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decodeString(new byte[]{}, 238), adInsertScreenInfo.retainWindowText);
        }
        if (adInsertScreenInfo.retainWindowBasedAdShowCount != 0) {
            JsonUtils.putValue(jSONObject2, stringprotect.runtime.internal.codec.impl.KeyedStringDecoder.decodeString(new byte[]{}, 5), adInsertScreenInfo.retainWindowBasedAdShowCount);
        }
        if (adInsertScreenInfo.retainWindowDailyShowCount != 0) {
            JsonUtils.putValue(jSONObject2, stringprotect.runtime.internal.codec.impl.KeyedStringDecoder.decodeString(new byte[]{}, 34), adInsertScreenInfo.retainWindowDailyShowCount);
        }
        return jSONObject2;
    }
}
