/*
 * Page-report record holding a type, a position and an optional sourceType, written to JSON by
 * toJson.
 */
package com.kwad.components.core.webview.tachikoma.model;

import com.guard.text.codec.TextDecoder;
import com.kwad.sdk.core.response.base.BaseJsonModel;
import com.kwad.sdk.utils.JsonUtils;

import app.strings.runtime.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class TkPageReport extends BaseJsonModel {
    public int position;
    // -1 means unset; the value is then left out of the JSON.
    public int sourceType = -1;
    public int type;

    @Override
    public final JSONObject toJson() {
        // For example, type 1, position 3 and sourceType -1 give a two-key object, while
        // sourceType 2 adds a third key. Only serialization is overridden here.
        JSONObject json = new JSONObject();
        JsonUtils.putValue(json, TextDecoder.decodeString(new byte[]{}, 187), this.type);
        JsonUtils.putValue(json, TextDecoder.decodeString(new byte[]{}, 88), this.position);
        if (this.sourceType != -1) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 3), this.sourceType);
        }
        return json;
    }
}
