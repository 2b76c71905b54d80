/*
 * Converts AdMatrixInfo.SplashSlideInfo to and from JSON through the d_2 methods a and b: two
 * texts, two integers and a nested DownloadTexts object. Reading turns absent or null-like text
 * into empty strings and always replaces downloadTexts. Writing skips empty text and zero numbers,
 * and passes the nested model to z.a.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.z;

import app.guard.text.codec.runtime.StringDecoder;

import org.json.JSONObject;

public final class kk implements d_2 {
	@Override
	public final void a(b_2 jsonModel, JSONObject jsonObject) {
		parseSplashSlideInfo((AdMatrixInfo.SplashSlideInfo) jsonModel, jsonObject);
	}

	@Override
	public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
		return writeSplashSlideInfo((AdMatrixInfo.SplashSlideInfo) jsonModel, jsonObject);
	}

	private static void parseSplashSlideInfo(AdMatrixInfo.SplashSlideInfo splashSlideInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		splashSlideInfo.title = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 214));
		// Text equal to the string form of JSONObject.NULL, as a JSON null may come back from
		// optString, becomes empty so that the writer does not store it as a real title.
		if (JSONObject.NULL.toString().equals(splashSlideInfo.title)) {
			splashSlideInfo.title = "";
		}
		splashSlideInfo.subtitle = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 187));
		if (JSONObject.NULL.toString().equals(splashSlideInfo.subtitle)) {
			splashSlideInfo.subtitle = "";
		}
		// A missing or non-numeric style or convertDistance reads as 0, which matches the writer's
		// rule of leaving zeros out.
		splashSlideInfo.style = jSONObject.optInt(com.shield.strings.codec.StringCodec.decodeString(new byte[]{}, 200));
		splashSlideInfo.convertDistance = jSONObject.optInt(com.shield.strings.codec.StringCodec.decodeString(new byte[]{}, 244));
		// A new DownloadTexts is created on each non-null read; when the key is absent
		// optJSONObject gives null, and parseJson receives that null unchanged.
		splashSlideInfo.downloadTexts = new AdMatrixInfo.DownloadTexts();
		splashSlideInfo.downloadTexts
				.parseJson(jSONObject.optJSONObject(com.shield.strings.codec.StringCodec.decodeString(new byte[]{}, 53)));
	}

	private static JSONObject writeSplashSlideInfo(AdMatrixInfo.SplashSlideInfo splashSlideInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		String str = splashSlideInfo.title;
		if (str != null && !str.equals("")) {
			z.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 207), splashSlideInfo.title);
		}
		String str2 = splashSlideInfo.subtitle;
		if (str2 != null && !str2.equals("")) {
			z.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 241), splashSlideInfo.subtitle);
		}
		if (splashSlideInfo.style != 0) {
			z.putValue(jSONObject, com.shield.strings.codec.StringCodec.decodeString(new byte[]{}, 113), splashSlideInfo.style);
		}
		if (splashSlideInfo.convertDistance != 0) {
			z.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 24), splashSlideInfo.convertDistance);
		}
		z.a(jSONObject,
				com.shield.strings.codec.StringCodec.decodeString(new byte[]{}, 37),
				splashSlideInfo.downloadTexts);
		return jSONObject;
	}
}
