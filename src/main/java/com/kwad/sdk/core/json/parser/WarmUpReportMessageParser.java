/*
 * Converts a WarmUpReportMessage to and from a JSONObject: a download status, a resource type,
 * four strings and a free-disk count. readFields pulls each value with the opt* getters, so
 * missing keys fall back to 0, "" or a computed default instead of throwing. writeFields puts the
 * download status unconditionally and each other field only when it differs from its zero or empty
 * value, then returns the object it filled, or a new one when none was given.
 */
package com.kwad.sdk.core.json.parser;

import com.OOoO.ooO.oo.oO;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.resourceCache.model.WarmUpReportMessage;
import com.kwad.sdk.utils.JsonUtils;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONObject;

public final class WarmUpReportMessageParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readFields((WarmUpReportMessage) model, jsonObject);
    }

    private static void readFields(WarmUpReportMessage warmUpReportMessage, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // The fallback for a missing or non-numeric status is parsed from a returned string with
        // new Integer, which throws NumberFormatException unless that string is a decimal int; it
        // is built on every call, even when the key is present.
        warmUpReportMessage.downloadStatus = jsonObject.optInt(oO0Ooo.oO0Ooo(new byte[]{}, 11), new Integer(oO.oO0Ooo(new byte[]{}, 97)).intValue());
        // optInt yields 0 when the key is absent or the value cannot be read as a number, so 0
        // also stands for "not given".
        warmUpReportMessage.resourceType = jsonObject.optInt(oO0Ooo.oO0Ooo(new byte[]{}, 65));
        warmUpReportMessage.resourceKey = jsonObject.optString(oO.oO0Ooo(new byte[]{}, 103));
        if (JSONObject.NULL.toString().equals(warmUpReportMessage.resourceKey)) {
            warmUpReportMessage.resourceKey = "";
        }
        warmUpReportMessage.url = jsonObject.optString(oO.oO0Ooo(new byte[]{}, 224));
        if (JSONObject.NULL.toString().equals(warmUpReportMessage.url)) {
            warmUpReportMessage.url = "";
        }
        warmUpReportMessage.localItems = jsonObject.optString(oO.oO0Ooo(new byte[]{}, 59));
        if (JSONObject.NULL.toString().equals(warmUpReportMessage.localItems)) {
            warmUpReportMessage.localItems = "";
        }
        warmUpReportMessage.configItems = jsonObject.optString(oO.oO0Ooo(new byte[]{}, 27));
        if (JSONObject.NULL.toString().equals(warmUpReportMessage.configItems)) {
            warmUpReportMessage.configItems = "";
        }
        // optLong likewise returns 0 for a missing value, which matches the freeDisk != 0L check
        // on the write side.
        warmUpReportMessage.freeDisk = jsonObject.optLong(oO0Ooo.oO0Ooo(new byte[]{}, 40));
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeFields((WarmUpReportMessage) model, jsonObject);
    }

    private static JSONObject writeFields(WarmUpReportMessage warmUpReportMessage, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // The status is written even when it is 0, unlike resourceType and freeDisk, which are
        // skipped at 0.
        JsonUtils.putValue(jsonObject, oO0Ooo.oO0Ooo(new byte[]{}, 150), warmUpReportMessage.downloadStatus);
        if (warmUpReportMessage.resourceType != 0) {
            JsonUtils.putValue(jsonObject, oO0Ooo.oO0Ooo(new byte[]{}, 21), warmUpReportMessage.resourceType);
        }
        String resourceKey = warmUpReportMessage.resourceKey;
        if (resourceKey != null && !resourceKey.equals("")) {
            JsonUtils.putValue(jsonObject, oO.oO0Ooo(new byte[]{}, 237), warmUpReportMessage.resourceKey);
        }
        String url = warmUpReportMessage.url;
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(jsonObject, oO.oO0Ooo(new byte[]{}, 111), warmUpReportMessage.url);
        }
        String localItems = warmUpReportMessage.localItems;
        if (localItems != null && !localItems.equals("")) {
            JsonUtils.putValue(jsonObject, oO.oO0Ooo(new byte[]{}, 127), warmUpReportMessage.localItems);
        }
        String configItems = warmUpReportMessage.configItems;
        if (configItems != null && !configItems.equals("")) {
            JsonUtils.putValue(jsonObject, oO.oO0Ooo(new byte[]{}, 217), warmUpReportMessage.configItems);
        }
        if (warmUpReportMessage.freeDisk != 0L) {
            JsonUtils.putValue(jsonObject, oO0Ooo.oO0Ooo(new byte[]{}, 157), warmUpReportMessage.freeDisk);
        }
        return jsonObject;
    }
}
