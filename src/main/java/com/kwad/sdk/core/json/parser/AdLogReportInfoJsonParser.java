/*
 * Maps the nine fields of an AdLogReportInfo (status, mode, retryCount, interval, message,
 * pageType, pageCode, timestamp, success) to and from a JSONObject. Reading fills each field with
 * the optX defaults (0, 0L, false or an empty string) when a key is absent. Writing emits a field
 * only when it differs from that default, so an all-default model adds nothing to the object it
 * returns.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.text.decoder.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.adlog.report.AdLogReportInfo;
import com.kwad.sdk.utils.JsonUtils;

import strings.runtime.cipher.text.impl.TextDecoder;

import org.json.JSONObject;

public final class AdLogReportInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((AdLogReportInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdLogReportInfo) jsonModel, json);
    }

    private static void readFields(AdLogReportInfo adLogReportInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // No field has a custom fallback; each optX call relies on its built-in default, which the
        // skip-if-default checks in writeFields mirror.
        adLogReportInfo.status = json.optInt(TextDecoder.decode(new byte[]{}, 7));
        adLogReportInfo.mode = json.optInt(TextDecoder.decode(new byte[]{}, 208));
        adLogReportInfo.retryCount = json.optInt(TextDecoder.decode(new byte[]{}, 89));
        adLogReportInfo.interval = json.optInt(StringDecoder.decodeString(new byte[]{}, 22));
        adLogReportInfo.message = json.optString(TextDecoder.decode(new byte[]{}, 224));
        // Maps the literal "null" text that optString produces for a JSON null back to empty, so
        // writeFields then skips it.
        if (JSONObject.NULL.toString().equals(adLogReportInfo.message)) {
            adLogReportInfo.message = "";
        }
        adLogReportInfo.pageType = json.optInt(TextDecoder.decode(new byte[]{}, 13));
        adLogReportInfo.pageCode = json.optInt(TextDecoder.decode(new byte[]{}, 215));
        // timestamp is read as a long; optLong gives 0 for a missing or non-numeric value.
        adLogReportInfo.timestamp = json.optLong(StringDecoder.decodeString(new byte[]{}, 141));
        adLogReportInfo.success = json.optBoolean(TextDecoder.decode(new byte[]{}, 241));
    }

    private static JSONObject writeFields(AdLogReportInfo adLogReportInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int status = adLogReportInfo.status;
        if (status != 0) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 159), status);
        }
        int mode = adLogReportInfo.mode;
        if (mode != 0) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 36), mode);
        }
        int retryCount = adLogReportInfo.retryCount;
        if (retryCount != 0) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 243), retryCount);
        }
        int interval = adLogReportInfo.interval;
        if (interval != 0) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 182), interval);
        }
        String message = adLogReportInfo.message;
        if (!(message == null || message.equals(""))) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 73), adLogReportInfo.message);
        }
        int pageType = adLogReportInfo.pageType;
        if (pageType != 0) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 254), pageType);
        }
        int pageCode = adLogReportInfo.pageCode;
        if (pageCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 141), pageCode);
        }
        // The comparison is against long zero, so any nonzero timestamp, negative values included,
        // is written.
        if (adLogReportInfo.timestamp != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 39), adLogReportInfo.timestamp);
        }
        boolean success = adLogReportInfo.success;
        // success is written only when true.
        if (success) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 65), success);
        }
        return json;
    }
}
