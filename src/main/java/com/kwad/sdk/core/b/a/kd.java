/*
 * Converts AdMatrixInfo.SplashInfo to and from JSON by handing its one field, an
 * AdInteractionInfo, to a nested object under a looked-up key.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.z;

import app.guard.text.codec.runtime.StringDecoder;

import org.json.JSONObject;

public final class kd implements d_2 {
	@Override
	public final void a(b_2 jsonModel, JSONObject jsonObject) {
		parseSplashInfo((AdMatrixInfo.SplashInfo) jsonModel, jsonObject);
	}

	@Override
	public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
		return writeSplashInfo((AdMatrixInfo.SplashInfo) jsonModel, jsonObject);
	}

	private static void parseSplashInfo(AdMatrixInfo.SplashInfo splashInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		// A new AdInteractionInfo replaces any earlier one on every non-null read, even when the
		// key is absent; optJSONObject then gives null, which parseJson receives as is.
		splashInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
		splashInfo.interactionInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 166)));
	}

	private static JSONObject writeSplashInfo(AdMatrixInfo.SplashInfo splashInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// The nested model and its key go to z.a unchanged.
		z.a(jSONObject,
				com.shield.strings.codec.StringCodec.decodeString(new byte[]{}, 110),
				splashInfo.interactionInfo);
		return jSONObject;
	}
}
