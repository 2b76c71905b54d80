/*
 * Reads and writes a MonitorStatsInfo against a JSONObject. parseJson and toJson cast the generic
 * JsonModel and hand off to the static fromJson and toJson. Those map each field to a key produced
 * by a StringCipher.decipher or StringDecoder.decodeString call at the moment of use. Scalar
 * fields come from org.json opt getters, and the four list fields are rebuilt from JSON arrays;
 * three of those lists build each element and let it parse its own object. On output, numeric
 * fields equal to zero are left out, while all four lists are always passed to JsonUtils.putValue.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.strings.codec.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.monitor.MonitorStatsInfo;
import com.kwad.sdk.binding.AdTemplateInfo;
import com.kwad.sdk.binding.BindingNode;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import protect.strings.cipher.runtime.support.StringCipher;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MonitorStatsJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // Passing a model of any other type throws ClassCastException here, and the same holds for
        // toJson below.
        fromJson((MonitorStatsInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((MonitorStatsInfo) model, json);
    }

    /**
     * A null json leaves every field of object unchanged; otherwise every field is reassigned,
     * with absent keys giving 0, NaN or an empty list.
     */
    private static void fromJson(MonitorStatsInfo object, JSONObject json) {
        if (json == null) {
            return;
        }

        object.funcSwitch = json.optLong(StringCipher.decipher(new byte[]{}, 60));
        // Each list is replaced by a fresh ArrayList before its array is read, so a missing or
        // non-array key yields an empty list rather than null or the previous contents.
        object.stringEntries = new ArrayList();
        JSONArray jSONArray = json.optJSONArray(StringCipher.decipher(new byte[]{}, 89));
        if (jSONArray != null) {
            for (int i = 0; i < jSONArray.length(); i++) {
                // Elements must be strings or JSON null; any other element type makes this cast
                // throw ClassCastException.
                object.stringEntries.add((String) jSONArray.opt(i));
            }
        }
        object.adReportInfos = new ArrayList();
        JSONArray jSONArray2 = json.optJSONArray(StringCipher.decipher(new byte[]{}, 255));
        if (jSONArray2 != null) {
            for (int i2 = 0; i2 < jSONArray2.length(); i2++) {
                MonitorStatsInfo.AdReportInfo adReportInfo = new MonitorStatsInfo.AdReportInfo();
                // optJSONObject returns null for an element that is not an object, and that null
                // is passed on to parseJson; the item is added either way, so the list keeps the
                // array's length.
                adReportInfo.parseJson(jSONArray2.optJSONObject(i2));
                object.adReportInfos.add(adReportInfo);
            }
        }
        object.byteCount = json.optLong(StringCipher.decipher(new byte[]{}, 189));
        // optDouble returns NaN when the key is missing or not numeric, and NaN compares unequal
        // to 0.0, so toJson still passes it to putValue.
        object.sampleRate = json.optDouble(StringDecoder.decodeString(new byte[]{}, 14));
        object.bindingNodes = new ArrayList();
        JSONArray jSONArray3 = json.optJSONArray(StringDecoder.decodeString(new byte[]{}, 195));
        if (jSONArray3 != null) {
            for (int i3 = 0; i3 < jSONArray3.length(); i3++) {
                BindingNode bindingNode = new BindingNode();
                bindingNode.parseJson(jSONArray3.optJSONObject(i3));
                object.bindingNodes.add(bindingNode);
            }
        }
        object.adTemplateInfos = new ArrayList();
        JSONArray jSONArray4 = json.optJSONArray(StringDecoder.decodeString(new byte[]{}, 47));
        if (jSONArray4 != null) {
            for (int i4 = 0; i4 < jSONArray4.length(); i4++) {
                AdTemplateInfo adTemplateInfo = new AdTemplateInfo();
                adTemplateInfo.parseJson(jSONArray4.optJSONObject(i4));
                object.adTemplateInfos.add(adTemplateInfo);
            }
        }
    }

    /**
     * A null json makes a new JSONObject; otherwise keys are added to the caller's object, which
     * is also the one returned.
     */
    private static JSONObject toJson(MonitorStatsInfo object, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero is skipped, so a zero value and an absent key both read back as 0 through optLong.
        if (object.funcSwitch != 0) {
            JsonUtils.putValue(json, StringCipher.decipher(new byte[]{}, 1), object.funcSwitch);
        }
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 149), object.stringEntries);
        JsonUtils.putValue(json, StringCipher.decipher(new byte[]{}, 13), object.adReportInfos);
        if (object.byteCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 136), object.byteCount);
        }
        if (object.sampleRate != 0.0d) {
            JsonUtils.putValue(json, StringCipher.decipher(new byte[]{}, 4), object.sampleRate);
        }
        JsonUtils.putValue(json, StringCipher.decipher(new byte[]{}, 25), object.bindingNodes);
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 23), object.adTemplateInfos);
        return json;
    }
}
