/*
 * Sends a result code and message to the JS side as a two-key JSON object; values are set only in
 * the constructor and parseJson is empty, so the model works in one direction.
 */
package com.kwad.sdk.core.webview.responses;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import strings.secure.runtime.codec.keyed.StringDecoder;

import org.json.JSONObject;

public final class CodeMessage implements JsonModel {
    private final String message;
    private final int result;

    public CodeMessage(int result, String message) {
        this.result = result;
        this.message = message;
    }

    @Override
    public final void parseJson(@Nullable JSONObject json) {
    }

    @Override
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        // The message goes to JsonUtils.putValue as it is, null included.
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 105), this.result);
        JsonUtils.putValue(json, com.strings.secure.decode.StringDecoder.decodeString(new byte[]{}, 205), this.message);
        return json;
    }
}
