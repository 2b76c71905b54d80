/*
 * Converts an AppStatusHandler.DownloadStatusParam between its fields and a JSONObject: three int
 * fields (status, progress, errorCode) and two long byte counters. The public methods cast and
 * delegate to private static helpers. Reading fills every field and defaults absent keys to zero.
 * Writing skips zero fields, so a zero value round-trips as a missing key that reads back as zero
 * again.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.AppStatusHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.stringguard.runtime.decode.StringDecoder;

import guard.strings.runtime.decode.impl.StringDecryptor;

import org.json.JSONObject;

public final class DownloadStatusJsonParser
        implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseDownloadStatus((AppStatusHandler.DownloadStatusParam) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toDownloadStatusJson((AppStatusHandler.DownloadStatusParam) jsonModel, jSONObject);
    }

    /**
     * A null input returns without touching the model, which keeps its previous field values.
     */
    private static void parseDownloadStatus(AppStatusHandler.DownloadStatusParam downloadStatusParam, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        downloadStatusParam.status = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 166));
        downloadStatusParam.progress = jSONObject.optInt(StringDecryptor.decode(new byte[]{}, 101));
        // The byte counts use optLong, so totals above Integer.MAX_VALUE (about 2.1 GB) are kept
        // whole.
        downloadStatusParam.soFarBytes = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 7));
        downloadStatusParam.totalBytes = jSONObject.optLong(StringDecryptor.decode(new byte[]{}, 243));
        downloadStatusParam.errorCode = jSONObject.optInt(StringDecryptor.decode(new byte[]{}, 16));
    }

    /**
     * Reuses and mutates the passed object if there is one, so the returned object is either that
     * same instance or a new one.
     */
    private static JSONObject toDownloadStatusJson(AppStatusHandler.DownloadStatusParam downloadStatusParam, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero is treated as unset. For example, status 0, progress 0 and errorCode 0 produce no
        // keys at all, so an all-zero param serializes to an empty object.
        if (downloadStatusParam.status != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 101), downloadStatusParam.status);
        }
        if (downloadStatusParam.progress != 0) {
            JsonUtils.putValue(jSONObject, StringDecryptor.decode(new byte[]{}, 225), downloadStatusParam.progress);
        }
        if (downloadStatusParam.soFarBytes != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 27), downloadStatusParam.soFarBytes);
        }
        if (downloadStatusParam.totalBytes != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 111), downloadStatusParam.totalBytes);
        }
        if (downloadStatusParam.errorCode != 0) {
            JsonUtils.putValue(jSONObject, StringDecryptor.decode(new byte[]{}, 171), downloadStatusParam.errorCode);
        }
        return jSONObject;
    }
}
