/*
 * Copies the single visibility int of VisibilityHandler.VisibilityParams to and from a JSONObject.
 * The key name comes from a decoder call.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.runtime.strings.StringDecoder;
import com.kwad.components.core.webview.jshandler.VisibilityHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import guard.runtime.strings.codec.bytes.ByteStringDecoder;

import org.json.JSONObject;

public final class VisibilityParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel params, JSONObject json) {
    // Casts to VisibilityParams, so another JsonModel type throws ClassCastException.
    readFromJson((VisibilityHandler.VisibilityParams) params, json);
  }

  @Override
  public final JSONObject toJson(JsonModel params, JSONObject json) {
    return writeToJson((VisibilityHandler.VisibilityParams) params, json);
  }

  private static void readFromJson(VisibilityHandler.VisibilityParams params, JSONObject json) {
    if (json == null) {
      return;
    }
    // optInt gives 0 when the key is absent or not numeric.
    params.visibility = json.optInt(ByteStringDecoder.decode(new byte[] {}, 73));
  }

  /**
   * A null json gets a new object. A non-null json is filled in place.
   */
  private static JSONObject writeToJson(VisibilityHandler.VisibilityParams params, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }

    // A visibility of 0 writes no key, and reading that output back yields 0.
    if (params.visibility != 0) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[] {}, 216), params.visibility);
    }
    return json;
  }
}
