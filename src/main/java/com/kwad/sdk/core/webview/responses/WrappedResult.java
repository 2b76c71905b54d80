/*
 * Wraps any JsonModel in an envelope whose result is always 1, with the wrapped model nested under
 * a second key.
 */
package com.kwad.sdk.core.webview.responses;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import strings.secure.runtime.codec.keyed.StringDecoder;

import org.json.JSONObject;

public final class WrappedResult implements JsonModel {
    public final JsonModel callback;
    public final int result;

    public WrappedResult(JsonModel jsonModel) {
        this.result = 1;
        this.callback = jsonModel;
    }

    @Override
    public final void parseJson(@Nullable JSONObject json) {
    }

    @Override
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonUtils.putValue(json, com.strings.secure.decode.StringDecoder.decodeString(new byte[]{}, 245), this.result);
        // The wrapped model is placed under its own key, so its JSON sits one level below result.
        JsonUtils.putJsonModel(json, StringDecoder.decode(new byte[]{}, 136), this.callback);
        return json;
    }
}
