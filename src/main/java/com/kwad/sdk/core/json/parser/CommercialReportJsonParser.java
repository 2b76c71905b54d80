/*
 * Maps a commercial report model to and from a JSONObject: an int status, four strings, and an int
 * width and height. parseJson and toJson cast the incoming JsonModel to CommercialReportModel and
 * pass it to the static helpers. Those helpers touch only the model passed in and the given or new
 * JSONObject. Reading does not throw on a missing key, and writing drops each field that holds its
 * default.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.log.CommercialReportModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.strings.runtime.decode.StringDecoder;

import strings.runtime.decode.bytes.impl.ByteStringDecoder;

import org.json.JSONObject;

public final class CommercialReportJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((CommercialReportModel) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((CommercialReportModel) jsonModel, json);
    }

    /**
     * Does nothing when json is null. Each lookup is independent, so a missing entry yields 0 or
     * an empty string for that field alone while the rest still load.
     */
    private static void parseFields(CommercialReportModel commercialReportModel, JSONObject json) {
        if (json != null) {
            commercialReportModel.status = json.optInt(StringDecoder.decode(new byte[]{}, 12));
            commercialReportModel.url = json.optString(ByteStringDecoder.decode(new byte[]{}, 207));
            // A JSON null comes back from optString as the text "null"; blanking it keeps url from
            // carrying that literal. The same check repeats for title, description and iconUrl.
            if (JSONObject.NULL.toString().equals(commercialReportModel.url)) {
                commercialReportModel.url = "";
            }
            commercialReportModel.title = json.optString(StringDecoder.decode(new byte[]{}, 243));
            if (JSONObject.NULL.toString().equals(commercialReportModel.title)) {
                commercialReportModel.title = "";
            }
            commercialReportModel.description = json.optString(StringDecoder.decode(new byte[]{}, 165));
            if (JSONObject.NULL.toString().equals(commercialReportModel.description)) {
                commercialReportModel.description = "";
            }
            commercialReportModel.iconUrl = json.optString(ByteStringDecoder.decode(new byte[]{}, 202));
            if (JSONObject.NULL.toString().equals(commercialReportModel.iconUrl)) {
                commercialReportModel.iconUrl = "";
            }
            // width and height default to 0 when absent, which is the same value buildJson treats
            // as unset.
            commercialReportModel.width = json.optInt(ByteStringDecoder.decode(new byte[]{}, 155));
            commercialReportModel.height = json.optInt(ByteStringDecoder.decode(new byte[]{}, 184));
        }
    }

    /**
     * Reuses the supplied object, so entries already in it survive unless overwritten, and creates
     * one only when json is null. Strings are written only when non-null and non-empty, and ints
     * only when non-zero. For example, width 320 with height 0 emits just the width entry.
     */
    private static JSONObject buildJson(CommercialReportModel commercialReportModel, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (commercialReportModel.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 168), commercialReportModel.status);
        }
        String url = commercialReportModel.url;
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 69), commercialReportModel.url);
        }
        String title = commercialReportModel.title;
        if (title != null && !title.equals("")) {
            JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 218), commercialReportModel.title);
        }
        String description = commercialReportModel.description;
        if (description != null && !description.equals("")) {
            JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 185), commercialReportModel.description);
        }
        String iconUrl = commercialReportModel.iconUrl;
        if (iconUrl != null && !iconUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 200), commercialReportModel.iconUrl);
        }
        if (commercialReportModel.width != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 124), commercialReportModel.width);
        }
        if (commercialReportModel.height != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 122), commercialReportModel.height);
        }
        return json;
    }
}
