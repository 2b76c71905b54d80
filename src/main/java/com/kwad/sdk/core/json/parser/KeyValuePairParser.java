/*
 * Moves a KeyValuePair's key and value strings between the model and a JSONObject. parseJson and
 * toJson cast the generic model and call private static helpers. Reading always produces non-null
 * strings, mapping a missing entry or JSON null to "". Writing includes only non-empty strings.
 */
package com.kwad.sdk.core.json.parser;

import app.strings.runtime.protect.decode.StringResolver;
import com.strings.runtime.decode.StringDecoder;
import com.kwad.components.core.webview.jshandler.KeyValueJsHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class KeyValuePairParser implements JsonParser2 {
   @Override
   public final void parseJson(JsonModel jsonModel, JSONObject json) {
      readFromJson((KeyValueJsHandler.KeyValuePair)jsonModel, json);
   }

   @Override
   public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
      return writeToJson((KeyValueJsHandler.KeyValuePair)jsonModel, json);
   }

   /**
    * Returning early on null json keeps the earlier field values. No field is cleared in that
    * case.
    */
   private static void readFromJson(KeyValueJsHandler.KeyValuePair keyValuePair, JSONObject json) {
      if (json == null) {
         return;
      }
      keyValuePair.key = json.optString(StringResolver.decodeString(new byte[0], 221));
      // A JSON null reads as the text that JSONObject.NULL prints, for example "null". That text
      // is replaced with "" so callers never see it as a real key.
      if (JSONObject.NULL.toString().equals(keyValuePair.key)) {
         keyValuePair.key = "";
      }
      keyValuePair.value = json.optString(StringResolver.decodeString(new byte[0], 46));
      if (JSONObject.NULL.toString().equals(keyValuePair.value)) {
         keyValuePair.value = "";
      }
   }

   /**
    * A caller can pass an existing object to add to it. Passing null makes a new one, and the
    * object used is the one returned.
    */
   private static JSONObject writeToJson(KeyValueJsHandler.KeyValuePair keyValuePair, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }
      // Each string is put only when non-null and non-empty, so a pair with key "" and value "x"
      // produces an object holding just the value entry.
      if (keyValuePair.key != null && !keyValuePair.key.equals("")) {
         JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 95), keyValuePair.key);
      }
      if (keyValuePair.value != null && !keyValuePair.value.equals("")) {
         JsonUtils.putValue(json, StringResolver.decodeString(new byte[0], 201), keyValuePair.value);
      }
      return json;
   }
}
