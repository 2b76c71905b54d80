/*
 * Converts a SplashMonitorInfo to and from an org.json JSONObject by copying each field to or from
 * an entry whose key comes from a decoder call. parseJson and toJson are the JsonParser2 entry
 * points; each casts the generic JsonModel and hands off to a private static worker, readInfo or
 * writeInfo. Reading overwrites the model's fields in place and resets absent entries to 0, false,
 * empty strings or fresh empty lists. Writing fills either the caller's JSONObject or a new one
 * and returns it. The class holds no fields, so calls share no state.
 */
package com.kwad.sdk.core.json.parser;

import com.codec.strings.runtime.StringDecoder;
import com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import app.codec.text.strings.decode.TextDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Neither method checks the model for null. A null model passes the cast and then fails on the
 * first field access. The one exception is readInfo, which returns before touching the model when
 * jSONObject is null.
 */
public final class SplashMonitorInfoConverter implements JsonParser2 {

    /**
     * The cast requires the model to be a SplashMonitorInfo; any other JsonModel makes it throw
     * ClassCastException before jsonObject is read. A null jsonObject leaves the model unchanged.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readInfo((SplashMonitorInfo) model, jsonObject);
    }

    /**
     * Returns whatever writeInfo returns: the same jsonObject with entries added, or a new
     * JSONObject when jsonObject is null. The same cast rule as parseJson applies.
     */
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeInfo((SplashMonitorInfo) model, jsonObject);
    }

    /**
     * Assigns every field in turn from its opt* lookup, so a field whose entry is missing or
     * cannot be converted is reset to that getter's default rather than kept. The steps run in
     * order with no rollback. If a list cast below throws, fields assigned earlier keep their new
     * values and later fields keep their old ones.
     */
    private static void readInfo(SplashMonitorInfo splashMonitorInfo, JSONObject jSONObject) {
        // Null input is the only case that leaves the model untouched, lists included.
        if (jSONObject == null) {
            return;
        }
        // optInt yields 0 when the entry is absent and converts other numeric forms: for example
        // the string "5" gives 5 and the double 7.9 gives 7.
        splashMonitorInfo.status = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 49));
        splashMonitorInfo.type = jSONObject.optInt(TextDecoder.decodeString(new byte[]{}, 136));
        // optString returns an empty string for a missing entry but the text "null" for a JSON
        // null, which the next check handles.
        splashMonitorInfo.preloadId = jSONObject.optString(TextDecoder.decodeString(new byte[]{}, 53));
        // Turns the "null" text into an empty string, so a JSON null and an absent entry end up
        // alike. A real string value "null" is cleared the same way. url, interactiveStyle,
        // interactivityDefaultStyle and templateId repeat this pattern below.
        if (JSONObject.NULL.toString().equals(splashMonitorInfo.preloadId)) {
            splashMonitorInfo.preloadId = "";
        }
        splashMonitorInfo.checkStatus = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 13));
        // optLong gives 0 when the entry is missing, so an unreported timing reads as 0, the same
        // value writeInfo skips.
        splashMonitorInfo.loadDataTime = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 110));
        splashMonitorInfo.beforeLoadDataTime = jSONObject.optLong(TextDecoder.decodeString(new byte[]{}, 52));
        splashMonitorInfo.checkDataTime = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 200));
        splashMonitorInfo.loadAndCheckDataTime = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 179));
        splashMonitorInfo.costTime = jSONObject.optLong(TextDecoder.decodeString(new byte[]{}, 143));
        // A fresh list is assigned before the lookup, so a missing or non-array entry leaves ids
        // empty rather than null. Whatever list the model held before is dropped, not appended to.
        splashMonitorInfo.ids = new ArrayList<>();
        JSONArray optJSONArray = jSONObject.optJSONArray(TextDecoder.decodeString(new byte[]{}, 76));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                // Elements are cast, not converted: an array holding the number 123 throws
                // ClassCastException here instead of adding "123".
                splashMonitorInfo.ids.add((String) optJSONArray.opt(i));
            }
        }
        splashMonitorInfo.count = jSONObject.optInt(TextDecoder.decodeString(new byte[]{}, 63));
        splashMonitorInfo.cacheValidTime = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 159));
        splashMonitorInfo.size = jSONObject.optLong(TextDecoder.decodeString(new byte[]{}, 94));
        splashMonitorInfo.url = jSONObject.optString(TextDecoder.decodeString(new byte[]{}, 193));
        if (JSONObject.NULL.toString().equals(splashMonitorInfo.url)) {
            splashMonitorInfo.url = "";
        }
        splashMonitorInfo.creativeId = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 102));
        splashMonitorInfo.materialType = jSONObject.optInt(TextDecoder.decodeString(new byte[]{}, 118));
        splashMonitorInfo.totalCount = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 205));
        // Same reset-then-fill pattern as ids: after a read, creativeIds is never null and is
        // empty when the array is absent.
        splashMonitorInfo.creativeIds = new ArrayList<>();
        JSONArray optJSONArray2 = jSONObject.optJSONArray(StringDecoder.decodeString(new byte[]{}, 154));
        if (optJSONArray2 != null) {
            for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                splashMonitorInfo.creativeIds.add((String) optJSONArray2.opt(i2));
            }
        }
        // preloadIds follows the same rule, with the same String-only element cast.
        splashMonitorInfo.preloadIds = new ArrayList<>();
        JSONArray optJSONArray3 = jSONObject.optJSONArray(StringDecoder.decodeString(new byte[]{}, 46));
        if (optJSONArray3 != null) {
            for (int i3 = 0; i3 < optJSONArray3.length(); i3++) {
                splashMonitorInfo.preloadIds.add((String) optJSONArray3.opt(i3));
            }
        }
        splashMonitorInfo.materialTypes = new ArrayList<>();
        JSONArray optJSONArray4 = jSONObject.optJSONArray(TextDecoder.decodeString(new byte[]{}, 112));
        if (optJSONArray4 != null) {
            for (int i4 = 0; i4 < optJSONArray4.length(); i4++) {
                // The Integer cast accepts only values the JSON parser stored as Integer. A whole
                // number too large for int is held as a Long, and one with a fraction such as 2.5
                // as a Double. Either makes this cast throw.
                splashMonitorInfo.materialTypes.add((Integer) optJSONArray4.opt(i4));
            }
        }
        splashMonitorInfo.updateType = jSONObject.optInt(TextDecoder.decodeString(new byte[]{}, 67));
        splashMonitorInfo.clearCount = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 37));
        splashMonitorInfo.clearImageCount = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 181));
        splashMonitorInfo.clearVideoCount = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 57));
        splashMonitorInfo.requestType = jSONObject.optInt(TextDecoder.decodeString(new byte[]{}, 94));
        splashMonitorInfo.loadType = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 81));
        splashMonitorInfo.posId = jSONObject.optLong(TextDecoder.decodeString(new byte[]{}, 220));
        splashMonitorInfo.viewSource = jSONObject.optInt(TextDecoder.decodeString(new byte[]{}, 233));
        // elementTypes follows the materialTypes rule: a fresh list, then Integer elements only.
        splashMonitorInfo.elementTypes = new ArrayList<>();
        JSONArray optJSONArray5 = jSONObject.optJSONArray(TextDecoder.decodeString(new byte[]{}, 139));
        if (optJSONArray5 != null) {
            for (int i5 = 0; i5 < optJSONArray5.length(); i5++) {
                splashMonitorInfo.elementTypes.add((Integer) optJSONArray5.opt(i5));
            }
        }
        // Each style string gets its own "null"-to-empty mapping, so clearing one never affects
        // the other.
        splashMonitorInfo.interactiveStyle = jSONObject.optString(TextDecoder.decodeString(new byte[]{}, 119));
        if (JSONObject.NULL.toString().equals(splashMonitorInfo.interactiveStyle)) {
            splashMonitorInfo.interactiveStyle = "";
        }
        splashMonitorInfo.interactivityDefaultStyle = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 171));
        if (JSONObject.NULL.toString().equals(splashMonitorInfo.interactivityDefaultStyle)) {
            splashMonitorInfo.interactivityDefaultStyle = "";
        }
        splashMonitorInfo.showEndTime = jSONObject.optLong(TextDecoder.decodeString(new byte[]{}, 248));
        // optBoolean is false when the entry is missing. It also accepts the strings "true" and
        // "false" in any letter case.
        splashMonitorInfo.isRotateComposeTimeout = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 164));
        splashMonitorInfo.tkDefaultTimeout = jSONObject.optLong(TextDecoder.decodeString(new byte[]{}, 110));
        splashMonitorInfo.soSource = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 97));
        // The load and timing fields read with optLong truncate fractional values: 12.6, given as
        // a number or as a string, becomes 12.
        splashMonitorInfo.soLoadTime = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 214));
        splashMonitorInfo.offlineSource = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 228));
        splashMonitorInfo.offlineLoadTime = jSONObject.optLong(TextDecoder.decodeString(new byte[]{}, 39));
        splashMonitorInfo.tkFileLoadTime = jSONObject.optLong(TextDecoder.decodeString(new byte[]{}, 61));
        splashMonitorInfo.tkInitTime = jSONObject.optLong(TextDecoder.decodeString(new byte[]{}, 60));
        splashMonitorInfo.tkRenderTime = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 217));
        splashMonitorInfo.nativeLoadTime = jSONObject.optLong(TextDecoder.decodeString(new byte[]{}, 174));
        splashMonitorInfo.isWebTimeout = jSONObject.optBoolean(TextDecoder.decodeString(new byte[]{}, 174));
        splashMonitorInfo.webLoadTime = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 30));
        splashMonitorInfo.templateId = jSONObject.optString(TextDecoder.decodeString(new byte[]{}, 165));
        if (JSONObject.NULL.toString().equals(splashMonitorInfo.templateId)) {
            splashMonitorInfo.templateId = "";
        }
        // templateVersionCode is an int read, so a value beyond int range is converted down by
        // optInt rather than rejected.
        splashMonitorInfo.templateVersionCode = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 181));
        splashMonitorInfo.tkTotalTime = jSONObject.optLong(TextDecoder.decodeString(new byte[]{}, 47));
        splashMonitorInfo.actionType = jSONObject.optInt(TextDecoder.decodeString(new byte[]{}, 214));
        splashMonitorInfo.callbackType = jSONObject.optInt(TextDecoder.decodeString(new byte[]{}, 200));
        splashMonitorInfo.tkRenderType = jSONObject.optLong(TextDecoder.decodeString(new byte[]{}, 248));
        splashMonitorInfo.loadProcessType = jSONObject.optLong(TextDecoder.decodeString(new byte[]{}, 153));
        splashMonitorInfo.rootVisible = jSONObject.optBoolean(TextDecoder.decodeString(new byte[]{}, 38));
        splashMonitorInfo.parentVisible = jSONObject.optBoolean(TextDecoder.decodeString(new byte[]{}, 95));
        splashMonitorInfo.addLoadTime = jSONObject.optLong(TextDecoder.decodeString(new byte[]{}, 32));
        splashMonitorInfo.buriedPointOptimizeType = jSONObject.optInt(TextDecoder.decodeString(new byte[]{}, 183));
        splashMonitorInfo.visibleCheckDelayTime = jSONObject.optLong(TextDecoder.decodeString(new byte[]{}, 54));
        splashMonitorInfo.requestLoadTime = jSONObject.optLong(TextDecoder.decodeString(new byte[]{}, 236));
        splashMonitorInfo.showType = jSONObject.optInt(TextDecoder.decodeString(new byte[]{}, 142));
        splashMonitorInfo.showDurationMs = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 32));
        // Last assignment. After it the model reflects jsonObject completely, with getter defaults
        // for anything missing.
        splashMonitorInfo.hasUnbind = jSONObject.optBoolean(TextDecoder.decodeString(new byte[]{}, 27));
    }

    // Zero, false and empty values are left out of the output; lists are always written.
    private static JSONObject writeInfo(SplashMonitorInfo splashMonitorInfo, JSONObject jSONObject) {
        // A caller-supplied object is filled in place and returned, so the caller can keep using
        // its own reference. A new JSONObject is allocated only when the target is null.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The test is non-zero, not positive, so negative values are written too: status -1
        // produces an entry, and status 0 produces none.
        if (splashMonitorInfo.status != 0) {
            JsonUtils.putValue(jSONObject, TextDecoder.decodeString(new byte[]{}, 154), splashMonitorInfo.status);
        }
        if (splashMonitorInfo.type != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 160), splashMonitorInfo.type);
        }
        // Copied to a local so the null and empty checks read one value. Both null and "" are
        // skipped, and readInfo never leaves this field null because optString never returns null.
        String preloadId = splashMonitorInfo.preloadId;
        if (preloadId != null && !preloadId.equals("")) {
            JsonUtils.putValue(jSONObject, TextDecoder.decodeString(new byte[]{}, 58), splashMonitorInfo.preloadId);
        }
        if (splashMonitorInfo.checkStatus != 0) {
            JsonUtils.putValue(jSONObject, TextDecoder.decodeString(new byte[]{}, 217), splashMonitorInfo.checkStatus);
        }
        if (splashMonitorInfo.loadDataTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 6), splashMonitorInfo.loadDataTime);
        }
        if (splashMonitorInfo.beforeLoadDataTime != 0) {
            JsonUtils.putValue(jSONObject, TextDecoder.decodeString(new byte[]{}, 10), splashMonitorInfo.beforeLoadDataTime);
        }
        if (splashMonitorInfo.checkDataTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 52), splashMonitorInfo.checkDataTime);
        }
        if (splashMonitorInfo.loadAndCheckDataTime != 0) {
            JsonUtils.putValue(jSONObject, TextDecoder.decodeString(new byte[]{}, 53), splashMonitorInfo.loadAndCheckDataTime);
        }
        if (splashMonitorInfo.costTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 159), splashMonitorInfo.costTime);
        }
        // Lists are passed with no null or empty check. How a null or empty list ends up stored is
        // decided by JsonUtils.putValue.
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 156), splashMonitorInfo.ids);
        if (splashMonitorInfo.count != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 15), splashMonitorInfo.count);
        }
        if (splashMonitorInfo.cacheValidTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 35), splashMonitorInfo.cacheValidTime);
        }
        if (splashMonitorInfo.size != 0) {
            JsonUtils.putValue(jSONObject, TextDecoder.decodeString(new byte[]{}, 52), splashMonitorInfo.size);
        }
        String url = splashMonitorInfo.url;
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(jSONObject, TextDecoder.decodeString(new byte[]{}, 22), splashMonitorInfo.url);
        }
        if (splashMonitorInfo.creativeId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 196), splashMonitorInfo.creativeId);
        }
        if (splashMonitorInfo.materialType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 238), splashMonitorInfo.materialType);
        }
        if (splashMonitorInfo.totalCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 210), splashMonitorInfo.totalCount);
        }
        // creativeIds, preloadIds and, on the next lines, materialTypes go through the same
        // unconditional path as ids.
        JsonUtils.putValue(jSONObject, TextDecoder.decodeString(new byte[]{}, 255), splashMonitorInfo.creativeIds);
        JsonUtils.putValue(jSONObject, TextDecoder.decodeString(new byte[]{}, 182), splashMonitorInfo.preloadIds);
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 51), splashMonitorInfo.materialTypes);
        if (splashMonitorInfo.updateType != 0) {
            JsonUtils.putValue(jSONObject, TextDecoder.decodeString(new byte[]{}, 239), splashMonitorInfo.updateType);
        }
        if (splashMonitorInfo.clearCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 82), splashMonitorInfo.clearCount);
        }
        if (splashMonitorInfo.clearImageCount != 0) {
            JsonUtils.putValue(jSONObject, TextDecoder.decodeString(new byte[]{}, 202), splashMonitorInfo.clearImageCount);
        }
        if (splashMonitorInfo.clearVideoCount != 0) {
            JsonUtils.putValue(jSONObject, TextDecoder.decodeString(new byte[]{}, 55), splashMonitorInfo.clearVideoCount);
        }
        if (splashMonitorInfo.requestType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 20), splashMonitorInfo.requestType);
        }
        if (splashMonitorInfo.loadType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 203), splashMonitorInfo.loadType);
        }
        if (splashMonitorInfo.posId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 16), splashMonitorInfo.posId);
        }
        if (splashMonitorInfo.viewSource != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 76), splashMonitorInfo.viewSource);
        }
        // elementTypes is also written without a condition, unlike the scalar fields around it.
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 199), splashMonitorInfo.elementTypes);
        // As with preloadId, the style strings are written only when non-null and non-empty. A
        // value that readInfo turned from "null" into "" therefore gets no entry at all.
        String interactiveStyle = splashMonitorInfo.interactiveStyle;
        if (interactiveStyle != null && !interactiveStyle.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 105), splashMonitorInfo.interactiveStyle);
        }
        String interactivityDefaultStyle = splashMonitorInfo.interactivityDefaultStyle;
        if (interactivityDefaultStyle != null && !interactivityDefaultStyle.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 157), splashMonitorInfo.interactivityDefaultStyle);
        }
        if (splashMonitorInfo.showEndTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 83), splashMonitorInfo.showEndTime);
        }
        // Only a true value gets an entry. An output read back later therefore cannot tell an
        // explicit false from a field that was never set.
        if (splashMonitorInfo.isRotateComposeTimeout) {
            JsonUtils.putValue(jSONObject, TextDecoder.decodeString(new byte[]{}, 171), splashMonitorInfo.isRotateComposeTimeout);
        }
        if (splashMonitorInfo.tkDefaultTimeout != 0) {
            JsonUtils.putValue(jSONObject, TextDecoder.decodeString(new byte[]{}, 77), splashMonitorInfo.tkDefaultTimeout);
        }
        if (splashMonitorInfo.soSource != 0) {
            JsonUtils.putValue(jSONObject, TextDecoder.decodeString(new byte[]{}, 21), splashMonitorInfo.soSource);
        }
        if (splashMonitorInfo.soLoadTime != 0) {
            JsonUtils.putValue(jSONObject, TextDecoder.decodeString(new byte[]{}, 255), splashMonitorInfo.soLoadTime);
        }
        if (splashMonitorInfo.offlineSource != 0) {
            JsonUtils.putValue(jSONObject, TextDecoder.decodeString(new byte[]{}, 189), splashMonitorInfo.offlineSource);
        }
        if (splashMonitorInfo.offlineLoadTime != 0) {
            JsonUtils.putValue(jSONObject, TextDecoder.decodeString(new byte[]{}, 142), splashMonitorInfo.offlineLoadTime);
        }
        if (splashMonitorInfo.tkFileLoadTime != 0) {
            JsonUtils.putValue(jSONObject, TextDecoder.decodeString(new byte[]{}, 20), splashMonitorInfo.tkFileLoadTime);
        }
        if (splashMonitorInfo.tkInitTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 23), splashMonitorInfo.tkInitTime);
        }
        if (splashMonitorInfo.tkRenderTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 119), splashMonitorInfo.tkRenderTime);
        }
        if (splashMonitorInfo.nativeLoadTime != 0) {
            JsonUtils.putValue(jSONObject, TextDecoder.decodeString(new byte[]{}, 120), splashMonitorInfo.nativeLoadTime);
        }
        if (splashMonitorInfo.isWebTimeout) {
            JsonUtils.putValue(jSONObject, TextDecoder.decodeString(new byte[]{}, 120), splashMonitorInfo.isWebTimeout);
        }
        if (splashMonitorInfo.webLoadTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 7), splashMonitorInfo.webLoadTime);
        }
        // templateId uses the same local-copy check as the other strings, so an empty id is
        // omitted.
        String templateId = splashMonitorInfo.templateId;
        if (templateId != null && !templateId.equals("")) {
            JsonUtils.putValue(jSONObject, TextDecoder.decodeString(new byte[]{}, 108), splashMonitorInfo.templateId);
        }
        if (splashMonitorInfo.templateVersionCode != 0) {
            JsonUtils.putValue(jSONObject, TextDecoder.decodeString(new byte[]{}, 99), splashMonitorInfo.templateVersionCode);
        }
        if (splashMonitorInfo.tkTotalTime != 0) {
            JsonUtils.putValue(jSONObject, TextDecoder.decodeString(new byte[]{}, 179), splashMonitorInfo.tkTotalTime);
        }
        if (splashMonitorInfo.actionType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 153), splashMonitorInfo.actionType);
        }
        if (splashMonitorInfo.callbackType != 0) {
            JsonUtils.putValue(jSONObject, TextDecoder.decodeString(new byte[]{}, 58), splashMonitorInfo.callbackType);
        }
        // tkRenderType and loadProcessType are longs. A value such as 4294967296 is non-zero and
        // written even though its low 32 bits are zero.
        if (splashMonitorInfo.tkRenderType != 0) {
            JsonUtils.putValue(jSONObject, TextDecoder.decodeString(new byte[]{}, 224), splashMonitorInfo.tkRenderType);
        }
        if (splashMonitorInfo.loadProcessType != 0) {
            JsonUtils.putValue(jSONObject, TextDecoder.decodeString(new byte[]{}, 138), splashMonitorInfo.loadProcessType);
        }
        // rootVisible and parentVisible are checked independently, so either can appear without
        // the other.
        if (splashMonitorInfo.rootVisible) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 176), splashMonitorInfo.rootVisible);
        }
        if (splashMonitorInfo.parentVisible) {
            JsonUtils.putValue(jSONObject, TextDecoder.decodeString(new byte[]{}, 202), splashMonitorInfo.parentVisible);
        }
        if (splashMonitorInfo.addLoadTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 104), splashMonitorInfo.addLoadTime);
        }
        if (splashMonitorInfo.buriedPointOptimizeType != 0) {
            JsonUtils.putValue(jSONObject, TextDecoder.decodeString(new byte[]{}, 224), splashMonitorInfo.buriedPointOptimizeType);
        }
        if (splashMonitorInfo.visibleCheckDelayTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 164), splashMonitorInfo.visibleCheckDelayTime);
        }
        if (splashMonitorInfo.requestLoadTime != 0) {
            JsonUtils.putValue(jSONObject, TextDecoder.decodeString(new byte[]{}, 148), splashMonitorInfo.requestLoadTime);
        }
        if (splashMonitorInfo.showType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 147), splashMonitorInfo.showType);
        }
        if (splashMonitorInfo.showDurationMs != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 40), splashMonitorInfo.showDurationMs);
        }
        // Last conditional write. Fields not covered by any check above are never written.
        if (splashMonitorInfo.hasUnbind) {
            JsonUtils.putValue(jSONObject, TextDecoder.decodeString(new byte[]{}, 177), splashMonitorInfo.hasUnbind);
        }
        // Returns the same reference that was filled, which toJson passes back to its caller.
        return jSONObject;
    }
}
