/*
 * Maps the AppInfo model's seven text fields and two numeric fields to and from a JSONObject.
 * parseJson and toJson only cast and delegate to static workers, so the parser keeps no state.
 * Text fields are read with optString and the "null" text is replaced with "". Numeric fields are
 * read with optInt and optLong. When writing, any empty or null text and any zero number is
 * omitted, so the output holds only values that are set.
 */
package com.kwad.sdk.core.json.parser;

import com.strings.decode.runtime.StringDecoder;
import com.kwad.components.core.webview.jshandler.DownloadHandler.AppInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.strings.decode.runtime.impl.ByteStringDecoder;

import org.json.JSONObject;

public final class AppInfoParser implements JsonParser2 {
	@Override
	public final void parseJson(final JsonModel jsonModel, final JSONObject jSONObject) {
		// The cast throws ClassCastException if the model is of another type.
		parseFields((AppInfo) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(final JsonModel jsonModel, final JSONObject jSONObject) {
		return toFields((AppInfo) jsonModel, jSONObject);
	}

	private static void parseFields(final AppInfo appInfo, final JSONObject jSONObject) {
    	// With a null object the method returns before touching any field.
    	if (jSONObject == null) return;

		// For a JSON null value optString returns the text "null", which is reset to "". A literal
		// "null" string in the data is reset the same way.
		if (JSONObject.NULL.toString().equals(appInfo.appName = jSONObject.optString(StringDecoder.decodeString(new byte[]{},167)))) {
			appInfo.appName = "";
		}
		if (JSONObject.NULL.toString().equals(appInfo.pkgName = jSONObject.optString(ByteStringDecoder.decode(new byte[]{},191)))) {
			appInfo.pkgName = "";
		}
		if (JSONObject.NULL.toString().equals(appInfo.version = jSONObject.optString(StringDecoder.decodeString(new byte[]{},132)))) {
			appInfo.version = "";
		}
		// optInt gives 0 for a missing or non-numeric value; optLong on the next line behaves the
		// same way.
		appInfo.versionCode = jSONObject.optInt(StringDecoder.decodeString(new byte[]{},154));
		appInfo.size = jSONObject.optLong(StringDecoder.decodeString(new byte[]{},130));
		if (JSONObject.NULL.toString().equals(appInfo.md5 = jSONObject.optString(StringDecoder.decodeString(new byte[]{},74)))) {
			appInfo.md5 = "";
		}
		if (JSONObject.NULL.toString().equals(appInfo.url = jSONObject.optString(StringDecoder.decodeString(new byte[]{},146)))) {
			appInfo.url = "";
		}
		if (JSONObject.NULL.toString().equals(appInfo.icon = jSONObject.optString(StringDecoder.decodeString(new byte[]{},191)))) {
			appInfo.icon = "";
		}
		if (JSONObject.NULL.toString().equals(appInfo.description = jSONObject.optString(ByteStringDecoder.decode(new byte[]{},254)))) {
			appInfo.description = "";
		}
    }

    private static JSONObject toFields(final AppInfo appInfo, final JSONObject jSONObject) {
		// Writes into the caller's object if it is non-null, otherwise into a new one, and returns
		// it.
		final JSONObject _jSONObject_ = jSONObject != null ? jSONObject : new JSONObject();
		if (appInfo.appName != null && !appInfo.appName.equals("")) {
			JsonUtils.putValue(_jSONObject_,StringDecoder.decodeString(new byte[]{},168), appInfo.appName);
		}
		if (appInfo.pkgName != null && !appInfo.pkgName.equals("")) {
			JsonUtils.putValue(_jSONObject_,StringDecoder.decodeString(new byte[]{},32), appInfo.pkgName);
		}
		if (appInfo.version != null && !appInfo.version.equals("")) {
			JsonUtils.putValue(_jSONObject_,StringDecoder.decodeString(new byte[]{},82), appInfo.version);
		}
		// A versionCode of 0 is treated as unset and omitted. For example, versionCode 0 with size
		// 0 adds no numeric keys at all, while a negative value is still written.
		if (appInfo.versionCode != 0)
			JsonUtils.putValue(_jSONObject_, ByteStringDecoder.decode(new byte[]{},152), appInfo.versionCode);
		if (appInfo.size != 0L)
			JsonUtils.putValue(_jSONObject_, StringDecoder.decodeString(new byte[]{},64), appInfo.size);
		if (appInfo.md5 != null && !appInfo.md5.equals("")) {
			JsonUtils.putValue(_jSONObject_,ByteStringDecoder.decode(new byte[]{},120), appInfo.md5);
		}
		if (appInfo.url != null && !appInfo.url.equals("")) {
			JsonUtils.putValue(_jSONObject_,StringDecoder.decodeString(new byte[]{},88), appInfo.url);
		}
		if (appInfo.icon != null && !appInfo.icon.equals("")) {
			JsonUtils.putValue(_jSONObject_,ByteStringDecoder.decode(new byte[]{},29), appInfo.icon);
		}
		// A description of "" is skipped exactly like null, so the two cannot be told apart in the
		// output.
		if (appInfo.description != null && !appInfo.description.equals("")) {
			JsonUtils.putValue(_jSONObject_, StringDecoder.decodeString(new byte[]{},36), appInfo.description);
		}
		return _jSONObject_;
	}
}
