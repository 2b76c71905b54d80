/*
 * Converts a DownloadProgress model to and from a JSONObject. The model holds two double values,
 * one int status and two long byte counts. parseJson and toJson cast the model and delegate to
 * static workers. Writing leaves out every field that equals zero.
 */
package com.kwad.sdk.core.json.parser;

import com.strings.decode.runtime.StringDecoder;
import com.kwad.components.core.webview.jshandler.DownloadHandler.DownloadProgress;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.strings.decode.runtime.impl.ByteStringDecoder;

import org.json.JSONObject;

public final class DownloadProgressParser implements JsonParser2 {
	@Override
	public final void parseJson(final JsonModel jsonModel, final JSONObject jSONObject) {
		// The cast throws ClassCastException for a model of another type.
		parseFields((DownloadProgress) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(final JsonModel jsonModel, final JSONObject jSONObject) {
		return toFields((DownloadProgress) jsonModel, jSONObject);
	}

	private static void parseFields(final DownloadProgress downloadProgress, final JSONObject jSONObject) {
    	// A null object returns at once and leaves the model as it was.
    	if (jSONObject == null) return;

		// optDouble returns NaN, not 0, when the key is missing or cannot be read, so progress and
		// speed can hold NaN after parsing.
		downloadProgress.progress = jSONObject.optDouble(StringDecoder.decodeString(new byte[]{},13));
		downloadProgress.status = jSONObject.optInt(StringDecoder.decodeString(new byte[]{},118));
		// The two byte counts default to 0 when absent.
		downloadProgress.totalBytes = jSONObject.optLong(ByteStringDecoder.decode(new byte[]{},135));
		downloadProgress.soFarBytes = jSONObject.optLong(ByteStringDecoder.decode(new byte[]{},84));
		downloadProgress.speed = jSONObject.optDouble(StringDecoder.decodeString(new byte[]{},2));
    }

    private static JSONObject toFields(final DownloadProgress downloadProgress, final JSONObject jSONObject) {
		// Fills the given object, or a new one when it is null, and returns it.
		final JSONObject _jSONObject_ = jSONObject != null ? jSONObject : new JSONObject();
		// NaN is not equal to 0d, so a NaN progress or speed passes this test and is handed to
		// putValue; only an exact 0 is skipped.
		if (downloadProgress.progress != 0d)
			JsonUtils.putValue(_jSONObject_, StringDecoder.decodeString(new byte[]{},36), downloadProgress.progress);
		if (downloadProgress.status != 0)
			JsonUtils.putValue(_jSONObject_, StringDecoder.decodeString(new byte[]{},51), downloadProgress.status);
		if (downloadProgress.totalBytes != 0L)
			JsonUtils.putValue(_jSONObject_,ByteStringDecoder.decode(new byte[]{},234), downloadProgress.totalBytes);
		if (downloadProgress.soFarBytes != 0L)
			JsonUtils.putValue(_jSONObject_,ByteStringDecoder.decode(new byte[]{},248), downloadProgress.soFarBytes);
		if (downloadProgress.speed != 0d)
			JsonUtils.putValue(_jSONObject_,ByteStringDecoder.decode(new byte[]{},227), downloadProgress.speed);
		return _jSONObject_;
	}
}
