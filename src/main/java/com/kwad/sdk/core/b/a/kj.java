/*
 * Reads and writes the skipSecond integer of SplashSkipViewModel as JSON through the d_2 methods a
 * and b.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.components.ad.splashscreen.local.SplashSkipViewModel;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.z;

import app.guard.text.codec.runtime.StringDecoder;

import org.json.JSONObject;

public final class kj implements d_2 {
	@Override
	public final void a(b_2 jsonModel, JSONObject jsonObject) {
		parseSplashSkipViewModel((SplashSkipViewModel) jsonModel, jsonObject);
	}

	@Override
	public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
		return writeSplashSkipViewModel((SplashSkipViewModel) jsonModel, jsonObject);
	}

	private static void parseSplashSkipViewModel(SplashSkipViewModel splashSkipViewModel, JSONObject jSONObject) {
		// Null input returns early and leaves the previous skipSecond in place.
		if (jSONObject == null) {
			return;
		}
		// A missing or non-numeric value reads as 0.
		splashSkipViewModel.skipSecond = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 219));
	}

	private static JSONObject writeSplashSkipViewModel(SplashSkipViewModel splashSkipViewModel, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// A zero skipSecond is omitted, and a round trip still holds because the reader maps an
		// absent key back to 0.
		if (splashSkipViewModel.skipSecond != 0) {
			z.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 113), splashSkipViewModel.skipSecond);
		}
		return jSONObject;
	}
}
