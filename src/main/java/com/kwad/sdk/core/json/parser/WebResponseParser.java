/*
 * Maps a ResourceEntry to and from a JSONObject: its status, content encoding, MIME type, URL and
 * a nested headers model. The scalar fields use the same defaults as the other parsers. The
 * headers go to a fresh WebResponseHeaders on read and to JsonUtils.putModel on write, so the
 * nested model's own parsing decides its contents.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.webview.cache.model.ResourceEntry;
import com.kwad.sdk.core.webview.cache.model.WebResponseHeaders;
import com.kwad.sdk.utils.JsonUtils;

import com.protect.strings.alt.AltStringDecoder;

import protect.strings.codec.primary.decoder.StringDecoder;

import org.json.JSONObject;

public final class WebResponseParser implements JsonParser2 {
    /**
     * Changes the passed ResourceEntry in place. The cast comes first, and a null json returns
     * early, keeping the existing headers object and fields.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        ResourceEntry resourceEntry = (ResourceEntry) jsonModel;
        if (json == null) {
            return;
        }

        // optInt yields 0 when the status key is absent, and toJson then treats that 0 as unset
        // and omits it.
        resourceEntry.status = json.optInt(StringDecoder.decode(new byte[0],70));
        resourceEntry.contentEncoding = json.optString(AltStringDecoder.decodeString(new byte[0],55));
        if (JSONObject.NULL.toString().equals(resourceEntry.contentEncoding)) {
            resourceEntry.contentEncoding = "";
        }

        resourceEntry.mimeType = json.optString(AltStringDecoder.decodeString(new byte[0],152));
        if (JSONObject.NULL.toString().equals(resourceEntry.mimeType)) {
            resourceEntry.mimeType = "";
        }

        resourceEntry.url = json.optString(AltStringDecoder.decodeString(new byte[0],29));
        if (JSONObject.NULL.toString().equals(resourceEntry.url)) {
            resourceEntry.url = "";
        }

        // headers is replaced with a new instance on every parse, even when the nested key is
        // missing. In that case, or when the value is not an object, optJSONObject passes null to
        // the headers' parseJson.
        resourceEntry.headers = new WebResponseHeaders();
        resourceEntry.headers.parseJson(json.optJSONObject(AltStringDecoder.decodeString(new byte[0],227)));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        ResourceEntry resourceEntry = (ResourceEntry) jsonModel;
        if (json == null) {
            json = new JSONObject();
        }

        // status, contentEncoding, mimeType and url are written only when non-zero or non-empty,
        // matching the defaults parseJson assigns.
        if (resourceEntry.status != 0) {
            JsonUtils.putValue(json,AltStringDecoder.decodeString(new byte[0],252), resourceEntry.status);
        }
        if (resourceEntry.contentEncoding != null && !resourceEntry.contentEncoding.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0],189), resourceEntry.contentEncoding);
        }
        if (resourceEntry.mimeType != null && !resourceEntry.mimeType.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0],22), resourceEntry.mimeType);
        }
        if (resourceEntry.url != null && !resourceEntry.url.equals("")) {
            JsonUtils.putValue(json,AltStringDecoder.decodeString(new byte[0],180), resourceEntry.url);
        }
        // Unlike the scalar fields, headers has no null or empty check here, so its handling rests
        // entirely on JsonUtils.putModel.
        JsonUtils.putModel(json, StringDecoder.decode(new byte[0],111), resourceEntry.headers);
        return json;
    }
}
