/*
 * Copies three label strings of an AdMatrixInfo.DownloadTexts between the model and a JSONObject.
 * parseJson and toJson cast the model and pass it to a static reader or writer; neither keeps
 * state, and each key comes from a StringDecoder or SecondaryStringDecoder call. Null or empty
 * labels are never written, and the reader turns an absent key or JSON null into "". An empty
 * label therefore survives a round trip as "".
 */
package com.kwad.sdk.core.json.parser;

import com.encoded.strings.secondary.SecondaryStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import encoded.strings.runtime.decode.primary.StringDecoder;

import org.json.JSONObject;

public final class DownloadTextsParser implements JsonParser2 {

    /**
     * Returns at once on a null json and leaves all three labels unchanged; otherwise each label
     * is overwritten, missing keys included.
     */
    private static void parseTexts(AdMatrixInfo.DownloadTexts downloadTexts, JSONObject json) {
        if (json == null) {
            return;
        }
        downloadTexts.adActionDescription = json.optString(SecondaryStringDecoder.decodeString(new byte[]{}, 251));
        // optString yields "null" for a JSON null value, so the comparison resets it to "". A
        // label whose text is exactly "null" is reset as well.
        if (JSONObject.NULL.toString().equals(downloadTexts.adActionDescription)) {
            downloadTexts.adActionDescription = "";
        }
        downloadTexts.installAppLabel = json.optString(SecondaryStringDecoder.decodeString(new byte[]{}, 41));
        if (JSONObject.NULL.toString().equals(downloadTexts.installAppLabel)) {
            downloadTexts.installAppLabel = "";
        }
        downloadTexts.openAppLabel = json.optString(StringDecoder.decodeString(new byte[]{}, 102));
        if (JSONObject.NULL.toString().equals(downloadTexts.openAppLabel)) {
            downloadTexts.openAppLabel = "";
        }
    }

    /**
     * Adds keys to the json passed in, or to a new JSONObject when it is null, and returns that
     * same object. With all three labels empty, an empty input object comes back empty.
     */
    private static JSONObject toTextsJson(AdMatrixInfo.DownloadTexts downloadTexts, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String adActionDescription = downloadTexts.adActionDescription;
        if (adActionDescription != null && !adActionDescription.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 197), downloadTexts.adActionDescription);
        }
        String installAppLabel = downloadTexts.installAppLabel;
        if (installAppLabel != null && !installAppLabel.equals("")) {
            JsonUtils.putValue(json, SecondaryStringDecoder.decodeString(new byte[]{}, 185), downloadTexts.installAppLabel);
        }
        String openAppLabel = downloadTexts.openAppLabel;
        if (openAppLabel != null && !openAppLabel.equals("")) {
            JsonUtils.putValue(json, SecondaryStringDecoder.decodeString(new byte[]{}, 51), downloadTexts.openAppLabel);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseTexts((AdMatrixInfo.DownloadTexts) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toTextsJson((AdMatrixInfo.DownloadTexts) jsonModel, json);
    }
}
