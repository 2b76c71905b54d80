/*
 * Copies the two integer fields of a ProgressStatusInfo, status and progress, between the model
 * and a JSONObject. The JsonParser2 methods cast the model and delegate to a static reader and
 * writer that keep no state.
 */
package com.kwad.sdk.core.json.parser;

import com.encoded.strings.secondary.SecondaryStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.components.core.webview.bridge.model.ProgressStatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import encoded.strings.runtime.decode.primary.StringDecoder;

import org.json.JSONObject;

public final class DownloadStatusParser implements JsonParser2 {

    /**
     * A missing or non-numeric key gives 0 through optInt. A null json leaves the model untouched.
     */
    private static void parseStatus(ProgressStatusInfo downloadStatus, JSONObject json) {
        if (json == null) {
            return;
        }
        downloadStatus.status = json.optInt(StringDecoder.decodeString(new byte[]{}, 97));
        downloadStatus.progress = json.optInt(SecondaryStringDecoder.decodeString(new byte[]{}, 99));
    }

    private static JSONObject toStatusJson(ProgressStatusInfo downloadStatus, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int status = downloadStatus.status;
        // Zero is left out, so a status or progress of 0 produces no key and still reads back as
        // 0.
        if (status != 0) {
            JsonUtils.putValue(json, SecondaryStringDecoder.decodeString(new byte[]{}, 228), status);
        }
        int progress = downloadStatus.progress;
        if (progress != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 87), progress);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseStatus((ProgressStatusInfo) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toStatusJson((ProgressStatusInfo) jsonModel, json);
    }
}
