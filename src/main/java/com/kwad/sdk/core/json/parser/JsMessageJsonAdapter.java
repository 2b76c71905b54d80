/*
 * Moves the message text of a JsMessage to and from JSON, with the interface methods casting the
 * model and passing it to the static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.message.JsMessage;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import strings.guard.runtime.decode.impl.TextDecoder;

// Reads and writes JsMessage as JSON; the keys are decoded at runtime.
public final class JsMessageJsonAdapter implements JsonParser2 {
   private static void parseJson(JsMessage jsMessage, JSONObject jsonObject) {
      if(jsonObject != null) {
         jsMessage.message = jsonObject.optString(TextDecoder.decodeString(new byte[0], 53));
         // A JSON null reads back from optString as "null"; mapping it to "" keeps message
         // non-null, and a missing key also gives "" through optString's default.
         if(JSONObject.NULL.toString().equals(jsMessage.message)) {
            jsMessage.message = "";
         }
      }

   }

   private static JSONObject toJson(JsMessage jsMessage, JSONObject jsonObject) {
      JSONObject result = jsonObject;
      if(jsonObject == null) {
         result = new JSONObject();
      }

      // Null or empty messages are skipped, so the result may gain no key at all.
      if(jsMessage.message != null && !jsMessage.message.equals("")) {
         JsonUtils.putValue(result, TextDecoder.decodeString(new byte[0], 30), jsMessage.message);
      }

      return result;
   }

   @Override
   public final void parseJson(JsonModel model, JSONObject jsonObject) {
      parseJson((JsMessage)model, jsonObject);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
      return toJson((JsMessage)model, jsonObject);
   }
}
