/*
 * Copies the status fields of an EventBuilder (status, errorCode, url, landingPage, packageName)
 * to and from a JSONObject. Reading fills every field and uses the org.json defaults for absent
 * keys. Writing leaves out zero numbers and null or empty text.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.runtime.strings.StringDecoder;
import com.kwad.sdk.commercial.report.EventBuilder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import guard.runtime.strings.codec.bytes.ByteStringDecoder;

import org.json.JSONObject;

public final class CommercialStatusParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel bd, JSONObject json) {
    // Casts to EventBuilder, so any other JsonModel throws ClassCastException.
    readFromJson((EventBuilder) bd, json);
  }

  @Override
  public final JSONObject toJson(JsonModel bd, JSONObject json) {
    return writeToJson((EventBuilder) bd, json);
  }

  /**
   * A null json returns without touching bd.
   */
  private static void readFromJson(EventBuilder bd, JSONObject json) {
    if (json == null) {
      return;
    }
    // optInt gives 0 when status or errorCode is absent or not numeric.
    bd.status = json.optInt(ByteStringDecoder.decode(new byte[] {}, 170));
    bd.errorCode = json.optInt(ByteStringDecoder.decode(new byte[] {}, 143));
    // optString gives "" for an absent key. A JSON null comes back as the NULL text, which is
    // reset to "".
    bd.url = json.optString(ByteStringDecoder.decode(new byte[] {}, 69));
    if (JSONObject.NULL.toString().equals(bd.url)) {
      bd.url = "";
    }
    bd.landingPage = json.optString(ByteStringDecoder.decode(new byte[] {}, 124));
    if (JSONObject.NULL.toString().equals(bd.landingPage)) {
      bd.landingPage = "";
    }
    bd.packageName = json.optString(ByteStringDecoder.decode(new byte[] {}, 197));
    if (JSONObject.NULL.toString().equals(bd.packageName)) {
      bd.packageName = "";
    }
  }

  /**
   * A null json is replaced by a new object. A non-null json is filled in place and returned.
   */
  private static JSONObject writeToJson(EventBuilder bd, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }

    // status and errorCode are written only when nonzero.
    if (bd.status != 0) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[] {}, 145), bd.status);
    }
    if (bd.errorCode != 0) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[] {}, 78), bd.errorCode);
    }
    // Null or empty url, landingPage and packageName add no key.
    if ((bd.url != null) && (!bd.url.equals(""))) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[] {}, 151), bd.url);
    }
    if ((bd.landingPage != null) && (!bd.landingPage.equals(""))) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[] {}, 116), bd.landingPage);
    }
    if ((bd.packageName != null) && (!bd.packageName.equals(""))) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[] {}, 176), bd.packageName);
    }
    return json;
  }
}
