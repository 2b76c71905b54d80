/*
 * Reads and writes the single tkTimeout integer of AdMatrixInfo.SplashPlayCardTKInfo as JSON
 * through the d_2 methods a and b.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.z;

import app.guard.text.codec.runtime.StringDecoder;

import org.json.JSONObject;

public final class kg implements d_2 {
	@Override
	public final void a(b_2 jsonModel, JSONObject jsonObject) {
		parseSplashPlayCardTKInfo((AdMatrixInfo.SplashPlayCardTKInfo) jsonModel, jsonObject);
	}

	@Override
	public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
		return writeSplashPlayCardTKInfo((AdMatrixInfo.SplashPlayCardTKInfo) jsonModel, jsonObject);
	}

	private static void parseSplashPlayCardTKInfo(AdMatrixInfo.SplashPlayCardTKInfo splashPlayCardTKInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		// The default is a looked-up string parsed by Integer's constructor and applies only when
		// the key is missing or not numeric; a non-decimal string throws NumberFormatException.
		splashPlayCardTKInfo.tkTimeout = jSONObject.optInt(com.shield.strings.codec.StringCodec.decodeString(new byte[]{}, 88),
				new Integer(StringDecoder.decodeString(new byte[]{}, 17)).intValue());
	}

	private static JSONObject writeSplashPlayCardTKInfo(AdMatrixInfo.SplashPlayCardTKInfo splashPlayCardTKInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// Written even when zero, so the stored value wins over the reader's default.
		z.putValue(jSONObject, com.shield.strings.codec.StringCodec.decodeString(new byte[]{}, 28),
				splashPlayCardTKInfo.tkTimeout);
		return jSONObject;
	}
}
