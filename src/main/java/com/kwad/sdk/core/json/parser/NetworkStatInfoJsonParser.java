/*
 * Converts a NetworkStatInfo, a flat record of request timings, sizes, counts and status codes, to
 * and from JSON. The parse method reads every field with optLong, optInt or optString, so a
 * missing or unreadable key becomes 0 or "". The write method emits a field only when it is
 * non-zero or a non-empty string. Because both directions share these defaults, a zero timing or
 * an empty detail is absent from the output and comes back as the same value. Each key comes from
 * its own helper call in each direction.
 */
package com.kwad.sdk.core.json.parser;

import com.OOoO.ooO.oo.oO;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.network.NetworkStatInfo;
import com.kwad.sdk.utils.JsonUtils;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONObject;

public final class NetworkStatInfoJsonParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		// The cast throws ClassCastException if the model is not a NetworkStatInfo.
		parseNetworkStatInfo((NetworkStatInfo) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return toNetworkStatInfoJson((NetworkStatInfo) jsonModel, jSONObject);
	}

	private static void parseNetworkStatInfo(NetworkStatInfo networkStatInfo, JSONObject jSONObject) {
		// With no JSON the model keeps its previous values, and nothing is reset to zero.
		if (jSONObject == null) {
			return;
		}
		// Timings and sizes are longs. optLong reads a number stored as text, such as "15", as 15,
		// and gives 0 for a value it can't coerce.
		networkStatInfo.dnsTime = jSONObject.optLong(oO0Ooo.oO0Ooo(new byte[]{}, 76));
		networkStatInfo.connectTime = jSONObject.optLong(oO0Ooo.oO0Ooo(new byte[]{}, 132));
		networkStatInfo.sendTime = jSONObject.optLong(oO0Ooo.oO0Ooo(new byte[]{}, 254));
		// Counts and type codes are ints read with optInt, which gives 0 when the key is absent.
		networkStatInfo.sendCount = jSONObject.optInt(oO.oO0Ooo(new byte[]{}, 76));
		networkStatInfo.waitTime = jSONObject.optLong(oO.oO0Ooo(new byte[]{}, 198));
		networkStatInfo.readTime = jSONObject.optLong(oO.oO0Ooo(new byte[]{}, 7));
		networkStatInfo.totalTime = jSONObject.optLong(oO.oO0Ooo(new byte[]{}, 171));
		networkStatInfo.requestSize = jSONObject.optLong(oO.oO0Ooo(new byte[]{}, 107));
		networkStatInfo.responseSize = jSONObject.optLong(oO0Ooo.oO0Ooo(new byte[]{}, 197));
		networkStatInfo.firstByteTime = jSONObject.optLong(oO0Ooo.oO0Ooo(new byte[]{}, 211));
		networkStatInfo.bodyTime = jSONObject.optLong(oO.oO0Ooo(new byte[]{}, 232));
		networkStatInfo.downloadTime = jSONObject.optLong(oO.oO0Ooo(new byte[]{}, 231));
		networkStatInfo.uploadTime = jSONObject.optLong(oO0Ooo.oO0Ooo(new byte[]{}, 243));
		networkStatInfo.retryTime = jSONObject.optLong(oO0Ooo.oO0Ooo(new byte[]{}, 63));
		networkStatInfo.pauseTime = jSONObject.optLong(oO.oO0Ooo(new byte[]{}, 239));
		networkStatInfo.resumeTime = jSONObject.optLong(oO0Ooo.oO0Ooo(new byte[]{}, 237));
		networkStatInfo.idleTime = jSONObject.optLong(oO.oO0Ooo(new byte[]{}, 237));
		// protocolType is a numeric code and protocolName is text. Each is read on its own, and
		// nothing here checks that the two agree.
		networkStatInfo.protocolType = jSONObject.optInt(oO0Ooo.oO0Ooo(new byte[]{}, 190));
		networkStatInfo.protocolName = jSONObject.optString(oO.oO0Ooo(new byte[]{}, 201));
		// A JSON null arrives from optString as the string "null" and is stored as empty, which
		// matches how an absent key reads.
		if (JSONObject.NULL.toString().equals(networkStatInfo.protocolName)) {
			networkStatInfo.protocolName = "";
		}
		networkStatInfo.statusType = jSONObject.optInt(oO.oO0Ooo(new byte[]{}, 33));
		// statusType and result are stored as raw ints, and no range is enforced on them here.
		networkStatInfo.result = jSONObject.optInt(oO.oO0Ooo(new byte[]{}, 34));
		networkStatInfo.finishTime = jSONObject.optLong(oO.oO0Ooo(new byte[]{}, 229));
		networkStatInfo.errorDetail = jSONObject.optString(oO.oO0Ooo(new byte[]{}, 67));
		// errorDetail gets the same null-to-empty handling as protocolName.
		if (JSONObject.NULL.toString().equals(networkStatInfo.errorDetail)) {
			networkStatInfo.errorDetail = "";
		}
		networkStatInfo.retryCount = jSONObject.optInt(oO0Ooo.oO0Ooo(new byte[]{}, 182));
		networkStatInfo.redirectCount = jSONObject.optInt(oO0Ooo.oO0Ooo(new byte[]{}, 98));
		networkStatInfo.cacheHit = jSONObject.optInt(oO.oO0Ooo(new byte[]{}, 76));
		networkStatInfo.networkType = jSONObject.optInt(oO.oO0Ooo(new byte[]{}, 183));
	}

	private static JSONObject toNetworkStatInfoJson(NetworkStatInfo networkStatInfo, JSONObject jSONObject) {
		// The caller may pass an object to fill; otherwise a new one is created and returned.
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// Each numeric field is written only when it is non-zero. For example, a dnsTime of 12
		// adds a key and a dnsTime of 0 adds none. A negative value is still written because it is
		// non-zero.
		if (networkStatInfo.dnsTime != 0) {
			JsonUtils.putValue(jSONObject, oO.oO0Ooo(new byte[]{}, 7), networkStatInfo.dnsTime);
		}
		if (networkStatInfo.connectTime != 0) {
			JsonUtils.putValue(jSONObject, oO0Ooo.oO0Ooo(new byte[]{}, 208), networkStatInfo.connectTime);
		}
		if (networkStatInfo.sendTime != 0) {
			JsonUtils.putValue(jSONObject, oO0Ooo.oO0Ooo(new byte[]{}, 44), networkStatInfo.sendTime);
		}
		if (networkStatInfo.sendCount != 0) {
			JsonUtils.putValue(jSONObject, oO.oO0Ooo(new byte[]{}, 67), networkStatInfo.sendCount);
		}
		if (networkStatInfo.waitTime != 0) {
			JsonUtils.putValue(jSONObject, oO0Ooo.oO0Ooo(new byte[]{}, 76), networkStatInfo.waitTime);
		}
		if (networkStatInfo.readTime != 0) {
			JsonUtils.putValue(jSONObject, oO0Ooo.oO0Ooo(new byte[]{}, 143), networkStatInfo.readTime);
		}
		if (networkStatInfo.totalTime != 0) {
			JsonUtils.putValue(jSONObject, oO0Ooo.oO0Ooo(new byte[]{}, 228), networkStatInfo.totalTime);
		}
		if (networkStatInfo.requestSize != 0) {
			JsonUtils.putValue(jSONObject, oO0Ooo.oO0Ooo(new byte[]{}, 13), networkStatInfo.requestSize);
		}
		if (networkStatInfo.responseSize != 0) {
			JsonUtils.putValue(jSONObject, oO.oO0Ooo(new byte[]{}, 153), networkStatInfo.responseSize);
		}
		if (networkStatInfo.firstByteTime != 0) {
			JsonUtils.putValue(jSONObject, oO0Ooo.oO0Ooo(new byte[]{}, 110), networkStatInfo.firstByteTime);
		}
		if (networkStatInfo.bodyTime != 0) {
			JsonUtils.putValue(jSONObject, oO.oO0Ooo(new byte[]{}, 69), networkStatInfo.bodyTime);
		}
		if (networkStatInfo.downloadTime != 0) {
			JsonUtils.putValue(jSONObject, oO0Ooo.oO0Ooo(new byte[]{}, 184), networkStatInfo.downloadTime);
		}
		if (networkStatInfo.uploadTime != 0) {
			JsonUtils.putValue(jSONObject, oO0Ooo.oO0Ooo(new byte[]{}, 197), networkStatInfo.uploadTime);
		}
		if (networkStatInfo.retryTime != 0) {
			JsonUtils.putValue(jSONObject, oO0Ooo.oO0Ooo(new byte[]{}, 13), networkStatInfo.retryTime);
		}
		if (networkStatInfo.pauseTime != 0) {
			JsonUtils.putValue(jSONObject, oO0Ooo.oO0Ooo(new byte[]{}, 225), networkStatInfo.pauseTime);
		}
		if (networkStatInfo.resumeTime != 0) {
			JsonUtils.putValue(jSONObject, oO.oO0Ooo(new byte[]{}, 167), networkStatInfo.resumeTime);
		}
		if (networkStatInfo.idleTime != 0) {
			JsonUtils.putValue(jSONObject, oO0Ooo.oO0Ooo(new byte[]{}, 90), networkStatInfo.idleTime);
		}
		if (networkStatInfo.protocolType != 0) {
			JsonUtils.putValue(jSONObject, oO0Ooo.oO0Ooo(new byte[]{}, 198), networkStatInfo.protocolType);
		}
		// protocolName is written only when it is neither null nor empty, so a null name on the
		// model never reaches the JSON.
		if (!(networkStatInfo.protocolName == null || networkStatInfo.protocolName.equals(""))) {
			JsonUtils.putValue(jSONObject, oO.oO0Ooo(new byte[]{}, 208), networkStatInfo.protocolName);
		}
		if (networkStatInfo.statusType != 0) {
			JsonUtils.putValue(jSONObject, oO0Ooo.oO0Ooo(new byte[]{}, 84), networkStatInfo.statusType);
		}
		if (networkStatInfo.result != 0) {
			JsonUtils.putValue(jSONObject, oO.oO0Ooo(new byte[]{}, 165), networkStatInfo.result);
		}
		if (networkStatInfo.finishTime != 0) {
			JsonUtils.putValue(jSONObject, oO0Ooo.oO0Ooo(new byte[]{}, 149), networkStatInfo.finishTime);
		}
		// errorDetail follows the same rule, so an empty detail leaves no key in the output.
		if (!(networkStatInfo.errorDetail == null || networkStatInfo.errorDetail.equals(""))) {
			JsonUtils.putValue(jSONObject, oO.oO0Ooo(new byte[]{}, 166), networkStatInfo.errorDetail);
		}
		if (networkStatInfo.retryCount != 0) {
			JsonUtils.putValue(jSONObject, oO0Ooo.oO0Ooo(new byte[]{}, 130), networkStatInfo.retryCount);
		}
		if (networkStatInfo.redirectCount != 0) {
			JsonUtils.putValue(jSONObject, oO0Ooo.oO0Ooo(new byte[]{}, 89), networkStatInfo.redirectCount);
		}
		// cacheHit is an int written whenever it is non-zero, so any value other than 0 is
		// emitted, not only 1.
		if (networkStatInfo.cacheHit != 0) {
			JsonUtils.putValue(jSONObject, oO0Ooo.oO0Ooo(new byte[]{}, 151), networkStatInfo.cacheHit);
		}
		if (networkStatInfo.networkType != 0) {
			JsonUtils.putValue(jSONObject, oO0Ooo.oO0Ooo(new byte[]{}, 22), networkStatInfo.networkType);
		}
		// Returns the object that was filled, which is the caller's own object when one was
		// passed.
		return jSONObject;
	}
}
