/*
 * Maps the four end-card fields of AdMatrixInfo.SplashEndCardTKInfo to and from an org.json
 * JSONObject through the d_2 methods a (read) and b (write). Each key comes from a StringDecoder
 * or StringCodec lookup by index. Reading fills a missing key from a default parsed out of a
 * looked-up string. Writing stores all four fields whatever their value, so zero and false are
 * kept explicitly instead of being left to the reader's defaults.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.z;

import app.guard.text.codec.runtime.StringDecoder;

import org.json.JSONObject;

public final class kb implements d_2 {
	@Override
	public final void a(b_2 jsonModel, JSONObject jsonObject) {
		parseSplashEndCardTKInfo((AdMatrixInfo.SplashEndCardTKInfo) jsonModel, jsonObject);
	}

	@Override
	public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
		return writeSplashEndCardTKInfo((AdMatrixInfo.SplashEndCardTKInfo) jsonModel, jsonObject);
	}

	/**
	 * A null object returns early and leaves the model's fields as they were.
	 */
	private static void parseSplashEndCardTKInfo(AdMatrixInfo.SplashEndCardTKInfo splashEndCardTKInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		// The default is built with Integer's string constructor, so a looked-up string that is
		// not a decimal int throws NumberFormatException before optInt runs.
		splashEndCardTKInfo.endCardCountDaily = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 227),
				new Integer(com.shield.strings.codec.StringCodec.decodeString(new byte[]{}, 243)).intValue());
		splashEndCardTKInfo.endCardShowSecond = jSONObject.optInt(
				com.shield.strings.codec.StringCodec.decodeString(new byte[]{}, 186),
				new Integer(com.shield.strings.codec.StringCodec.decodeString(new byte[]{}, 44)).intValue());
		// Boolean's string constructor yields true only for "true" in any letter case, so any
		// other looked-up string gives a false default.
		splashEndCardTKInfo.endCardFullScreenClick = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 50),
				new Boolean(com.shield.strings.codec.StringCodec.decodeString(new byte[]{}, 18)).booleanValue());
		splashEndCardTKInfo.endCardShowCountDown = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 121),
				new Boolean(StringDecoder.decodeString(new byte[]{}, 27)).booleanValue());
	}

	private static JSONObject writeSplashEndCardTKInfo(AdMatrixInfo.SplashEndCardTKInfo splashEndCardTKInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		z.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 213),
				splashEndCardTKInfo.endCardCountDaily);
		z.putValue(jSONObject, com.shield.strings.codec.StringCodec.decodeString(new byte[]{}, 25),
				splashEndCardTKInfo.endCardShowSecond);
		z.putValue(jSONObject, com.shield.strings.codec.StringCodec.decodeString(new byte[]{}, 170),
				splashEndCardTKInfo.endCardFullScreenClick);
		z.putValue(jSONObject, com.shield.strings.codec.StringCodec.decodeString(new byte[]{}, 187),
				splashEndCardTKInfo.endCardShowCountDown);
		return jSONObject;
	}
}
