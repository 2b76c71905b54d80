/*
 * Maps a SmallAppCommercialInfo model to and from a JSONObject: one int status plus six string
 * fields. parseJson and toJson cast the model and delegate to readFields and writeFields, so
 * passing any other JsonModel subtype fails with ClassCastException. Reading fills every field
 * from opt defaults, and writing emits only non-zero and non-empty values, so unset fields read
 * back unchanged after a write. toJson adds keys to the object it is given and returns it, or a
 * new object when it was null, so callers can merge these keys into an existing object.
 */
package com.kwad.sdk.core.json.parser;

import app.obfuscation.strings.cipher.core.StringCipher;
import com.obfuscation.strings.decoder.StringDecoder;
import com.kwad.sdk.commercial.smallApp.SmallAppCommercialInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SmallAppCommercialInfoParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel model, JSONObject json) {
    readFields((SmallAppCommercialInfo) model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json) {
    return writeFields((SmallAppCommercialInfo) model, json);
  }


  /**
   * Returns without touching the model when json is null, so the fields keep whatever values they
   * held before.
   */
  private static void readFields(
          SmallAppCommercialInfo smallAppCommercialInfo,
          JSONObject json) {
    if (json == null) {
      return;
    }
    // optInt gives 0 when the key is absent or its value cannot be read as a number, which is also
    // the value writeFields treats as unset.
    smallAppCommercialInfo.status =
            json.optInt(StringDecoder.decodeString(new byte[]{}, 241));
    smallAppCommercialInfo.url =
            json.optString(
                    StringCipher.decodeString(
                            new byte[]{},
                            16));
    // optString returns a JSON null as the four-letter text "null"; the same check after each
    // string field turns it into "", so later code only has to test for empty.
    if (JSONObject.NULL.toString().equals(smallAppCommercialInfo.url)) {
      smallAppCommercialInfo.url = "";
    }
    smallAppCommercialInfo.detail =
            json.optString(
                    StringCipher.decodeString(
                            new byte[]{},
                            220));
    if (JSONObject.NULL.toString().equals(smallAppCommercialInfo.detail)) {
      smallAppCommercialInfo.detail = "";
    }
    smallAppCommercialInfo.source =
            json.optString(
                    StringDecoder.decodeString(
                            new byte[]{},
                            8));
    if (JSONObject.NULL.toString().equals(smallAppCommercialInfo.source)) {
      smallAppCommercialInfo.source = "";
    }
    smallAppCommercialInfo.extra =
            json.optString(
                    StringDecoder.decodeString(
                            new byte[]{},
                            45));
    if (JSONObject.NULL.toString().equals(smallAppCommercialInfo.extra)) {
      smallAppCommercialInfo.extra = "";
    }
    smallAppCommercialInfo.remark =
            json.optString(
                    StringCipher.decodeString(
                            new byte[]{},
                            121));
    if (JSONObject.NULL.toString().equals(smallAppCommercialInfo.remark)) {
      smallAppCommercialInfo.remark = "";
    }
    smallAppCommercialInfo.note =
            json.optString(
                    StringDecoder.decodeString(
                            new byte[]{},
                            171));
    if (JSONObject.NULL.toString().equals(smallAppCommercialInfo.note)) {
      smallAppCommercialInfo.note = "";
    }
  }

  /**
   * Each field is guarded separately, so a model with status 3, a non-empty url and every other
   * string null or "" yields an object with exactly those two keys.
   */
  private static JSONObject writeFields(
          SmallAppCommercialInfo smallAppCommercialInfo,
          JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    if (smallAppCommercialInfo.status != 0) {
      JsonUtils.putValue(
              json,
              StringDecoder.decodeString(new byte[]{}, 205),
              smallAppCommercialInfo.status);
    }
    // Both null and "" count as unset and are left out; a url of a single space is not empty and
    // is written.
    if (smallAppCommercialInfo.url != null &&
            !smallAppCommercialInfo.url.equals("")) {
      JsonUtils.putValue(
              json,
              StringCipher.decodeString(
                      new byte[]{},
                      127),
              smallAppCommercialInfo.url);
    }
    if (smallAppCommercialInfo.detail != null &&
            !smallAppCommercialInfo.detail.equals("")) {
      JsonUtils.putValue(
              json,
              StringDecoder.decodeString(new byte[]{}, 35),
              smallAppCommercialInfo.detail);
    }
    if (smallAppCommercialInfo.source != null &&
            !smallAppCommercialInfo.source.equals("")) {
      JsonUtils.putValue(
              json,
              StringDecoder.decodeString(new byte[]{}, 76),
              smallAppCommercialInfo.source);
    }
    if (smallAppCommercialInfo.extra != null &&
            !smallAppCommercialInfo.extra.equals("")) {
      JsonUtils.putValue(
              json,
              StringDecoder.decodeString(new byte[]{}, 123),
              smallAppCommercialInfo.extra);
    }
    if (smallAppCommercialInfo.remark != null &&
            !smallAppCommercialInfo.remark.equals("")) {
      JsonUtils.putValue(
              json,
              StringCipher.decodeString(
                      new byte[]{},
                      252),
              smallAppCommercialInfo.remark);
    }
    if (smallAppCommercialInfo.note != null &&
            !smallAppCommercialInfo.note.equals("")) {
      JsonUtils.putValue(
              json,
              StringCipher.decodeString(
                      new byte[]{},
                      242),
              smallAppCommercialInfo.note);
    }
    return json;
  }
}
