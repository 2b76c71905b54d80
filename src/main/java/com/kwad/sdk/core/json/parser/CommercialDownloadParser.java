/*
 * Converts a CommercialDownload record to and from a JSONObject. The record holds a status code,
 * five text fields, three long values and two int counters. parseJson and toJson cast the model
 * and delegate to static workers, so the class holds no state and can be shared. Reading
 * overwrites each field with the JSON value or its default: "" for text and 0 for numbers. Writing
 * adds only non-empty text and non-zero numbers, so a record read from data that lacked some
 * values writes back without them.
 */
package com.kwad.sdk.core.json.parser;

import com.strings.decode.runtime.StringDecoder;
import com.kwad.sdk.commercial.event.CommercialDownload;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.strings.decode.runtime.impl.ByteStringDecoder;

import org.json.JSONObject;

public final class CommercialDownloadParser implements JsonParser2 {
	@Override
	public final void parseJson(final JsonModel jsonModel, final JSONObject jSONObject) {
		// The cast throws ClassCastException for any other model type.
		parseFields((CommercialDownload) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(final JsonModel jsonModel, final JSONObject jSONObject) {
		return toFields((CommercialDownload) jsonModel, jSONObject);
	}

	private static void parseFields(final CommercialDownload commercialDownload, final JSONObject jSONObject) {
    	// A null object leaves all earlier field values untouched. With a non-null object, a
    	// missing key resets its field to the default.
    	if (jSONObject == null) return;

    	// optInt returns 0 for a missing key and for a value that cannot be read as a number.
    	commercialDownload.status = jSONObject.optInt(StringDecoder.decodeString(new byte[]{},92));
		// optString gives the text "null" for a JSON null, and it is turned into "" here, so the
		// text fields are never null after parsing a non-null object.
		if (JSONObject.NULL.toString().equals(commercialDownload.url = jSONObject.optString(StringDecoder.decodeString(new byte[]{},93)))) {
			commercialDownload.url = "";
		}
		if (JSONObject.NULL.toString().equals(commercialDownload.backupUrl = jSONObject.optString(StringDecoder.decodeString(new byte[]{},142)))) {
			commercialDownload.backupUrl = "";
		}
		if (JSONObject.NULL.toString().equals(commercialDownload.downloadId = jSONObject.optString(ByteStringDecoder.decode(new byte[]{},91)))) {
			commercialDownload.downloadId = "";
		}
		if (JSONObject.NULL.toString().equals(commercialDownload.savePath = jSONObject.optString(StringDecoder.decodeString(new byte[]{},124)))) {
			commercialDownload.savePath = "";
		}
		if (JSONObject.NULL.toString().equals(commercialDownload.fileName = jSONObject.optString(ByteStringDecoder.decode(new byte[]{},222)))) {
			commercialDownload.fileName = "";
		}
		// The three long fields default to 0 when absent; optLong also accepts numeric strings.
		commercialDownload.totalBytes = jSONObject.optLong(StringDecoder.decodeString(new byte[]{},237));
		commercialDownload.downloadTime = jSONObject.optLong(StringDecoder.decodeString(new byte[]{},0));
		commercialDownload.elapsedTime = jSONObject.optLong(ByteStringDecoder.decode(new byte[]{},37));
		// Both counters default to 0, the same value toFields treats as unset.
		commercialDownload.errorCode = jSONObject.optInt(StringDecoder.decodeString(new byte[]{},247));
		commercialDownload.retryCount = jSONObject.optInt(ByteStringDecoder.decode(new byte[]{},231));
    }

    private static JSONObject toFields(final CommercialDownload commercialDownload, final JSONObject jSONObject) {
		// Reuses the caller's object when one is given, otherwise creates one; the same instance
		// is returned.
		final JSONObject _jSONObject_ = jSONObject != null ? jSONObject : new JSONObject();
		// Zero counts as unset, so a status of 0 is omitted and, on a later read, comes back as
		// the optInt default of 0.
		if (commercialDownload.status != 0)
			JsonUtils.putValue(_jSONObject_,ByteStringDecoder.decode(new byte[]{},31), commercialDownload.status);
		if (commercialDownload.url != null && !commercialDownload.url.equals("")) {
			JsonUtils.putValue(_jSONObject_,StringDecoder.decodeString(new byte[]{},116), commercialDownload.url);
		}
		if (commercialDownload.backupUrl != null && !commercialDownload.backupUrl.equals("")) {
			JsonUtils.putValue(_jSONObject_,StringDecoder.decodeString(new byte[]{},174), commercialDownload.backupUrl);
		}
		if (commercialDownload.downloadId != null && !commercialDownload.downloadId.equals("")) {
			JsonUtils.putValue(_jSONObject_,StringDecoder.decodeString(new byte[]{},233), commercialDownload.downloadId);
		}
		if (commercialDownload.savePath != null && !commercialDownload.savePath.equals("")) {
			JsonUtils.putValue(_jSONObject_,ByteStringDecoder.decode(new byte[]{},65), commercialDownload.savePath);
		}
		if (commercialDownload.fileName != null && !commercialDownload.fileName.equals("")) {
			JsonUtils.putValue(_jSONObject_,ByteStringDecoder.decode(new byte[]{},156), commercialDownload.fileName);
		}
		// For example, totalBytes of 1048576 with downloadTime 0 writes only the totalBytes value.
		if (commercialDownload.totalBytes != 0L)
			JsonUtils.putValue(_jSONObject_, StringDecoder.decodeString(new byte[]{},60), commercialDownload.totalBytes);
		if (commercialDownload.downloadTime != 0L)
			JsonUtils.putValue(_jSONObject_, ByteStringDecoder.decode(new byte[]{},1), commercialDownload.downloadTime);
		if (commercialDownload.elapsedTime != 0L)
			JsonUtils.putValue(_jSONObject_, ByteStringDecoder.decode(new byte[]{},253), commercialDownload.elapsedTime);
		// errorCode and retryCount follow the same rule, so a download with no error code and no
		// retries adds neither.
		if (commercialDownload.errorCode != 0)
			JsonUtils.putValue(_jSONObject_, ByteStringDecoder.decode(new byte[]{},197), commercialDownload.errorCode);
		if (commercialDownload.retryCount != 0)
			JsonUtils.putValue(_jSONObject_, StringDecoder.decodeString(new byte[]{},117), commercialDownload.retryCount);
		return _jSONObject_;
	}
}
