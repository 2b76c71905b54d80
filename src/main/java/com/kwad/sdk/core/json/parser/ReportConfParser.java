package com.kwad.sdk.core.json.parser;

import com.stringprotect.runtime.decode.StringDecoder;
import com.kwad.components.core.report.model.ReportConf;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import protect.runtime.strings.decode.internal.ByteStringDecoder;

import org.json.JSONObject;

public final class ReportConfParser implements JsonParser2{
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((ReportConf) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonFields((ReportConf) model, json);
    }

    private static void parseFields(ReportConf reportConf, JSONObject json) {
        // A null object leaves every field as it was.
        if (json == null) {
            return;
        }
        reportConf.content = json.optString(StringDecoder.decodeString(new byte[]{}, 242));
        // A JSON null reads back as the text "null"
        if (JSONObject.NULL
                .toString()
                .equals(reportConf.content)) {
            reportConf.content = "";
        }

        // optLong gives 0L for a missing or unreadable value, and a numeric string such as "1500"
        // becomes 1500.
        reportConf.startTime = json.optLong(ByteStringDecoder.decodeString(new byte[]{}, 201));
        reportConf.endTime = json.optLong(ByteStringDecoder.decodeString(new byte[]{}, 126));
        reportConf.intervalTime = json.optLong(StringDecoder.decodeString(new byte[]{}, 113));
        reportConf.extraInfo = json.optString(ByteStringDecoder.decodeString(new byte[]{}, 186));
        if (JSONObject.NULL
                .toString()
                .equals(reportConf.extraInfo)) {
            reportConf.extraInfo = "";
        }
    }

    private static JSONObject toJsonFields(ReportConf reportConf, JSONObject json) {
        // Fields go into the given object when there is one, and that same object is returned.
        if (json == null) {
            json = new JSONObject();
        }

        if (reportConf.content != null && !reportConf.content.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 131), reportConf.content);
        }

        // 0L counts as unset: a startTime of 0 writes no key, and reading the result gives 0
        // again.
        if (reportConf.startTime != 0L) {
            JsonUtils.putValue(json, ByteStringDecoder.decodeString(new byte[]{}, 175), reportConf.startTime);
        }

        if (reportConf.endTime != 0L) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 50), reportConf.endTime);
        }

        if (reportConf.intervalTime != 0L) {
            JsonUtils.putValue(json, ByteStringDecoder.decodeString(new byte[]{}, 27), reportConf.intervalTime);
        }

        // A null extraInfo is left out, so it reads back as "" rather than null.
        if (reportConf.extraInfo != null && !reportConf.extraInfo.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 204), reportConf.extraInfo);
        }

        return json;
    }
}
