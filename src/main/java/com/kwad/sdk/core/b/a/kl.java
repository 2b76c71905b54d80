/*
 * Reads and writes the disableShake, disableRotate and disableSlide flags of
 * StatusInfo.SplashStyleControl as JSON booleans through the d_2 methods a and b, with a looked-up
 * key for each.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.z;

import app.guard.text.codec.runtime.StringDecoder;

import org.json.JSONObject;

public final class kl implements d_2 {
	@Override
	public final void a(b_2 jsonModel, JSONObject jsonObject) {
		parseSplashStyleControl((StatusInfo.SplashStyleControl) jsonModel, jsonObject);
	}

	@Override
	public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
		return writeSplashStyleControl((StatusInfo.SplashStyleControl) jsonModel, jsonObject);
	}

	private static void parseSplashStyleControl(StatusInfo.SplashStyleControl splashStyleControl, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		// optBoolean accepts a JSON boolean or the strings "true" and "false" in any letter case;
		// any other value or a missing key gives false.
		splashStyleControl.disableShake = jSONObject
				.optBoolean(com.shield.strings.codec.StringCodec.decodeString(new byte[]{}, 53));
		splashStyleControl.disableRotate = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 243));
		splashStyleControl.disableSlide = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 106));
	}

	private static JSONObject writeSplashStyleControl(StatusInfo.SplashStyleControl splashStyleControl, JSONObject jSONObject) {
		// A null target is replaced by a new object, so the caller must use the return value.
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// Only true flags are written; false ones are left out because the reader treats a missing
		// key as false.
		if (splashStyleControl.disableShake) {
			z.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 58),
					splashStyleControl.disableShake);
		}
		if (splashStyleControl.disableRotate) {
			z.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 3),
					splashStyleControl.disableRotate);
		}
		if (splashStyleControl.disableSlide) {
			z.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 103),
					splashStyleControl.disableSlide);
		}
		return jSONObject;
	}
}
