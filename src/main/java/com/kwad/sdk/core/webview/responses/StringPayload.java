/*
 * Carries title, data and subtitle strings between the bridge and JSON, reading and writing all
 * three.
 */
package com.kwad.sdk.core.webview.responses;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import strings.secure.runtime.codec.keyed.StringDecoder;

import org.json.JSONObject;

public final class StringPayload implements JsonModel {
    public String data;
    public String subtitle;
    public String title;

    @Override
    public final void parseJson(@Nullable JSONObject json) {
        JSONObject source = json;
        // A null source returns at once and leaves all three fields unchanged.
        if (source == null) {
            return;
        }
        // optString gives an empty string for a missing key, so after a non-null parse none of the
        // fields is null.
        this.title = source.optString(com.strings.secure.decode.StringDecoder.decodeString(new byte[]{}, 103));
        this.data = source.optString(com.strings.secure.decode.StringDecoder.decodeString(new byte[]{}, 193));
        this.subtitle = source.optString(com.strings.secure.decode.StringDecoder.decodeString(new byte[]{}, 166));
    }

    @Override
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        // Writes the three fields back in the same title, data, subtitle order as parseJson.
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 39), this.title);
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 152), this.data);
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 63), this.subtitle);
        return json;
    }
}
