/*
 * Maps a NetworkReportInfo to and from JSON with five fields: three strings (url, host, errorMsg)
 * and two ints (httpCode, errorCode). Parsing reads each field with org.json's opt getters, so an
 * absent key becomes "" or 0. Writing emits only non-empty strings and non-zero ints, so a field
 * holding a default is left out and reads back as that same default.
 */
package com.kwad.sdk.core.json.parser;

import com.OOoO.ooO.oo.oO;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.network.NetworkReportInfo;
import com.kwad.sdk.utils.JsonUtils;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONObject;

public final class NetworkRequestInfoJsonParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseNetworkRequestInfo((NetworkReportInfo) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return toNetworkRequestInfoJson((NetworkReportInfo) jsonModel, jSONObject);
	}

	private static void parseNetworkRequestInfo(NetworkReportInfo networkReportInfo, JSONObject jSONObject) {
		// A null object leaves every field of the model as it was.
		if (jSONObject == null) {
			return;
		}
		networkReportInfo.url = jSONObject.optString(oO.oO0Ooo(new byte[]{}, 41));
		// optString gives the text "null" for a JSON null, so that text (and a literal "null"
		// string) is stored as empty instead.
		if (JSONObject.NULL.toString().equals(networkReportInfo.url)) {
			networkReportInfo.url = "";
		}
		networkReportInfo.host = jSONObject.optString(oO0Ooo.oO0Ooo(new byte[]{}, 197));
		if (JSONObject.NULL.toString().equals(networkReportInfo.host)) {
			networkReportInfo.host = "";
		}
		// optInt yields 0 when the key is missing or its value can't be read as a number, for
		// example "abc".
		networkReportInfo.httpCode = jSONObject.optInt(oO0Ooo.oO0Ooo(new byte[]{}, 32));
		networkReportInfo.errorMsg = jSONObject.optString(oO.oO0Ooo(new byte[]{}, 181));
		if (JSONObject.NULL.toString().equals(networkReportInfo.errorMsg)) {
			networkReportInfo.errorMsg = "";
		}
		networkReportInfo.errorCode = jSONObject.optInt(oO0Ooo.oO0Ooo(new byte[]{}, 171));
	}

	private static JSONObject toNetworkRequestInfoJson(NetworkReportInfo networkReportInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			// When the caller passes an object, the fields are written into it and that same
			// object is returned.
			jSONObject = new JSONObject();
		}
		if (!(networkReportInfo.url == null || networkReportInfo.url.equals(""))) {
			JsonUtils.putValue(jSONObject, oO.oO0Ooo(new byte[]{}, 205), networkReportInfo.url);
		}
		if (!(networkReportInfo.host == null || networkReportInfo.host.equals(""))) {
			JsonUtils.putValue(jSONObject, oO.oO0Ooo(new byte[]{}, 84), networkReportInfo.host);
		}
		// An httpCode of 200 is written, but 0 is skipped, and parsing the result gives 0 again.
		if (networkReportInfo.httpCode != 0) {
			JsonUtils.putValue(jSONObject, oO.oO0Ooo(new byte[]{}, 121), networkReportInfo.httpCode);
		}
		if (!(networkReportInfo.errorMsg == null || networkReportInfo.errorMsg.equals(""))) {
			JsonUtils.putValue(jSONObject, oO.oO0Ooo(new byte[]{}, 49), networkReportInfo.errorMsg);
		}
		if (networkReportInfo.errorCode != 0) {
			JsonUtils.putValue(jSONObject, oO.oO0Ooo(new byte[]{}, 52), networkReportInfo.errorCode);
		}
		return jSONObject;
	}
}
