/*
 * Moves TachikomaInfo's two flags, its show time and its timestamp between the model and a
 * JSONObject. Reads use org.json opt defaults (false for booleans, 0 for numbers), and writes skip
 * exactly those defaults. A model whose fields all hold defaults therefore yields an empty new
 * object, or leaves a passed-in object unchanged.
 */
package com.kwad.sdk.core.json.parser;

import app.obfuscation.strings.cipher.core.StringCipher;
import com.obfuscation.strings.decoder.StringDecoder;
import com.kwad.components.core.webview.tachikoma.model.TachikomaInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaInfoParser2 implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel model, JSONObject json) {
    readFields((TachikomaInfo) model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json) {
    return writeFields((TachikomaInfo) model, json);
  }


  private static void readFields(TachikomaInfo tachikomaInfo, JSONObject json) {
    if (json == null) {
      return;
    }
    // optBoolean also accepts the strings "true" and "false" in any letter case, and gives false
    // for anything else, including a missing key.
    tachikomaInfo.enabled =
            json.optBoolean(
                    StringDecoder.decodeString(
                            new byte[]{},
                            195));
    tachikomaInfo.visible =
            json.optBoolean(
                    StringCipher.decodeString(
                            new byte[]{},
                            214));
    tachikomaInfo.showTime =
            json.optInt(
                    StringDecoder.decodeString(
                            new byte[]{},
                            25));
    // timestamp is read as a long, while showTime uses optInt; writeFields keeps the same types.
    tachikomaInfo.timestamp =
            json.optLong(
                    StringDecoder.decodeString(
                            new byte[]{},
                            157));
  }

  private static JSONObject writeFields(TachikomaInfo tachikomaInfo, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    // Only true is written; false is the read default, so leaving it out still reads back as
    // false. For example, enabled false with visible true writes just the visible key.
    if (tachikomaInfo.enabled) {
      JsonUtils.putValue(
              json,
              StringCipher.decodeString(
                      new byte[]{},
                      185),
              tachikomaInfo.enabled);
    }
    if (tachikomaInfo.visible) {
      JsonUtils.putValue(
              json,
              StringDecoder.decodeString(new byte[]{}, 35),
              tachikomaInfo.visible);
    }
    if (tachikomaInfo.showTime != 0) {
      JsonUtils.putValue(
              json,
              StringCipher.decodeString(
                      new byte[]{},
                      150),
              tachikomaInfo.showTime);
    }
    if (tachikomaInfo.timestamp != 0) {
      JsonUtils.putValue(
              json,
              StringCipher.decodeString(
                      new byte[]{},
                      135),
              tachikomaInfo.timestamp);
    }
    return json;
  }
}
