/*
 * Reads and writes the single long pageId of AdMatrixInfo.ComponentTemplateInfo, using optLong on
 * the way in and skipping the key on the way out when the value is 0.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.shield.text.cipher.StringCipher;

import org.json.JSONObject;

public final class ComponentTemplateInfoParser
        implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((AdMatrixInfo.ComponentTemplateInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdMatrixInfo.ComponentTemplateInfo) model, json);
    }

    private static void parseJson(AdMatrixInfo.ComponentTemplateInfo instance, JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing or unreadable value sets pageId to 0 and discards whatever it held before.
        instance.pageId = json.optLong(StringCipher.decrypt(new byte[]{}, 71));
    }

    private static JSONObject toJson(AdMatrixInfo.ComponentTemplateInfo instance, JSONObject json) {
        // With a null target, toJson builds and returns a new JSONObject, so callers can pass null
        // to get a fresh result.
        if (json == null) {
            json = new JSONObject();
        }
        long paramInt = instance.pageId;
        if (paramInt != 0L) {
            JsonUtils.putValue(json, StringCipher.decrypt(new byte[]{}, 11), instance.pageId);
        }
        return json;
    }
}
