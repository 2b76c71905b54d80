/*
 * Reads and writes the three disable flags of SplashExtraDataImpl as JSON booleans through the d_2
 * methods a and b. Reading uses optBoolean with no default, so a missing or non-boolean key reads
 * as false. Writing puts in a key only for a true flag, which still round-trips because an absent
 * key reads back as false.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.internal.api.SplashExtraDataImpl;
import com.kwad.sdk.utils.z;

import app.guard.text.codec.runtime.StringDecoder;

import org.json.JSONObject;

public final class kc implements d_2 {
	@Override
	public final void a(b_2 jsonModel, JSONObject jsonObject) {
		parseSplashExtraDataImpl((SplashExtraDataImpl) jsonModel, jsonObject);
	}

	@Override
	public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
		return writeSplashExtraDataImpl((SplashExtraDataImpl) jsonModel, jsonObject);
	}

	private static void parseSplashExtraDataImpl(SplashExtraDataImpl splashExtraDataImpl, JSONObject jSONObject) {
		// With no input object the flags keep the values they already had.
		if (jSONObject == null) {
			return;
		}
		splashExtraDataImpl.disableShake = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 254));
		splashExtraDataImpl.disableRotate = jSONObject
				.optBoolean(com.shield.strings.codec.StringCodec.decodeString(new byte[]{}, 21));
		splashExtraDataImpl.disableSlide = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 254));
	}

	private static JSONObject writeSplashExtraDataImpl(SplashExtraDataImpl splashExtraDataImpl, JSONObject jSONObject) {
		// Without a target a fresh object is made; otherwise keys are added to the caller's
		// object, which is also returned.
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		if (splashExtraDataImpl.disableShake) {
			z.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 11),
					splashExtraDataImpl.disableShake);
		}
		if (splashExtraDataImpl.disableRotate) {
			z.putValue(jSONObject, com.shield.strings.codec.StringCodec.decodeString(new byte[]{}, 60),
					splashExtraDataImpl.disableRotate);
		}
		if (splashExtraDataImpl.disableSlide) {
			z.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 220),
					splashExtraDataImpl.disableSlide);
		}
		return jSONObject;
	}
}
