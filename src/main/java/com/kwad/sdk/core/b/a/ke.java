/*
 * Reads and writes the long field hi and the int field hj of the a model as JSON numbers through
 * the d_2 methods a and b.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.components.ad.splashscreen.local.a;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.z;

import app.guard.text.codec.runtime.StringDecoder;

import org.json.JSONObject;

public final class ke implements d_2 {
	@Override
	public final void a(b_2 jsonModel, JSONObject jsonObject) {
		parseSplashLocal((a) jsonModel, jsonObject);
	}

	@Override
	public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
		return writeSplashLocal((a) jsonModel, jsonObject);
	}

	private static void parseSplashLocal(a splashLocal, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		// optLong and optInt give 0 for a missing key or for a value that cannot be coerced to a
		// number.
		splashLocal.hi = jSONObject.optLong(com.shield.strings.codec.StringCodec.decodeString(new byte[]{}, 204));
		splashLocal.hj = jSONObject.optInt(com.shield.strings.codec.StringCodec.decodeString(new byte[]{}, 238));
	}

	private static JSONObject writeSplashLocal(a splashLocal, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// Zero values are skipped when writing; since a missing key reads back as 0, a write
		// followed by a read gives the same fields.
		if (splashLocal.hi != 0L) {
			z.putValue(jSONObject, com.shield.strings.codec.StringCodec.decodeString(new byte[]{}, 207),
					splashLocal.hi);
		}
		if (splashLocal.hj != 0) {
			z.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 75), splashLocal.hj);
		}
		return jSONObject;
	}
}
