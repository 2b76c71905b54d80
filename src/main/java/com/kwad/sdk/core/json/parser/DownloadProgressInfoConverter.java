/*
 * Maps a download progress record between its fields and a JSONObject. parseJson and toJson cast
 * the generic model and hand off to readFields and writeFields, which share no state. Reading
 * fills every field from its key and uses the org.json defaults when a key is absent. Writing puts
 * only fields that differ from zero, so an all-zero record serializes to an empty object.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.DownloadStatusHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.stringguard.runtime.internal.StringCipher;

import obfuscator.runtime.strings.decoder.impl.StringDecoder;

import org.json.JSONObject;

/**
 * Converts {@link DownloadStatusHandler.DownloadProgressInfo} to and from JSON; zero values are left out when writing.
 */
public final class DownloadProgressInfoConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException if the caller passes any other JsonModel type.
        readFields((DownloadStatusHandler.DownloadProgressInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((DownloadStatusHandler.DownloadProgressInfo) jsonModel, jSONObject);
    }

    private static void readFields(DownloadStatusHandler.DownloadProgressInfo progressInfo, JSONObject jSONObject) {
        // A null source leaves the record untouched rather than zeroing its fields.
        if (jSONObject == null) {
            return;
        }
        // optDouble gives NaN for an absent or non-numeric key, while optInt and optLong below
        // give 0.
        progressInfo.progress = jSONObject.optDouble((StringCipher.decipher(new byte[]{}, 204)));
        progressInfo.status = jSONObject.optInt((StringCipher.decipher(new byte[]{}, 185)));
        progressInfo.totalBytes = jSONObject.optLong((StringDecoder.decodeString(new byte[]{}, 217)));
        progressInfo.soFarBytes = jSONObject.optLong((StringDecoder.decodeString(new byte[]{}, 154)));
        progressInfo.rate = jSONObject.optDouble((StringCipher.decipher(new byte[]{}, 149)));
    }

    private static JSONObject writeFields(DownloadStatusHandler.DownloadProgressInfo progressInfo, JSONObject jSONObject) {
        // A null target makes toJson return a fresh object. Otherwise the caller's object is
        // filled in place and returned, keeping any keys it already held.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // NaN, as left by reading a record with no progress key, is not equal to 0.0, so it is
        // passed to putValue here; the same holds for rate below.
        if (progressInfo.progress != 0.0d) {
            JsonUtils.putValue(jSONObject, (StringCipher.decipher(new byte[]{}, 104)), progressInfo.progress);
        }
        if (progressInfo.status != 0) {
            JsonUtils.putValue(jSONObject, (StringCipher.decipher(new byte[]{}, 165)), progressInfo.status);
        }
        if (progressInfo.totalBytes != 0) {
            JsonUtils.putValue(jSONObject, (StringCipher.decipher(new byte[]{}, 217)), progressInfo.totalBytes);
        }
        if (progressInfo.soFarBytes != 0) {
            JsonUtils.putValue(jSONObject, (StringCipher.decipher(new byte[]{}, 18)), progressInfo.soFarBytes);
        }
        if (progressInfo.rate != 0.0d) {
            JsonUtils.putValue(jSONObject, (StringCipher.decipher(new byte[]{}, 243)), progressInfo.rate);
        }
        return jSONObject;
    }
}
