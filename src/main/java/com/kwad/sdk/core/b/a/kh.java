/*
 * Reads and writes the int oh and the boolean TE of the v model as JSON through the d_2 methods a
 * and b.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.components.core.webview.tachikoma.model.v;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.z;

import app.guard.text.codec.runtime.StringDecoder;

import org.json.JSONObject;

public final class kh implements d_2 {
	@Override
	public final void a(b_2 jsonModel, JSONObject jsonObject) {
		parseTachikomaState((v) jsonModel, jsonObject);
	}

	@Override
	public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
		return writeTachikomaState((v) jsonModel, jsonObject);
	}

	private static void parseTachikomaState(v tachikomaState, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		// Missing keys read as 0 and false, the same values the writer leaves out.
		tachikomaState.oh = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 226));
		tachikomaState.TE = jSONObject.optBoolean(com.shield.strings.codec.StringCodec.decodeString(new byte[]{}, 99));
	}

	private static JSONObject writeTachikomaState(v tachikomaState, JSONObject jSONObject) {
		// A null target gets a new object; a given one is filled in place and returned.
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// Only a nonzero oh and a true TE are written; the reader's defaults restore the ones left
		// out.
		if (tachikomaState.oh != 0) {
			z.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 180), tachikomaState.oh);
		}
		if (tachikomaState.TE) {
			z.putValue(jSONObject, com.shield.strings.codec.StringCodec.decodeString(new byte[]{}, 94),
					tachikomaState.TE);
		}
		return jSONObject;
	}
}
