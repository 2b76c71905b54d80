/*
 * Serialises the enabled flag of a TachikomaState to and from JSON, with the JsonParser2 methods
 * casting the model and delegating to the static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaState;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import strings.guard.runtime.decode.impl.TextDecoder;

// Reads and writes TachikomaState as JSON; the keys are decoded at runtime.
public final class TachikomaStateJsonAdapter implements JsonParser2 {
   private static void parseJson(TachikomaState tachikomaState, JSONObject jsonObject) {
      if(jsonObject != null) {
         // optBoolean returns false for a missing key or a value it cannot read as a boolean; a
         // null object leaves enabled unchanged.
         tachikomaState.enabled = jsonObject.optBoolean(TextDecoder.decodeString(new byte[0], 180));
      }

   }

   private static JSONObject toJson(TachikomaState tachikomaState, JSONObject jsonObject) {
      JSONObject result = jsonObject;
      if(jsonObject == null) {
         result = new JSONObject();
      }

      // Only a true flag is written, so a disabled state returns the object with no new entry.
      if(tachikomaState.enabled) {
         JsonUtils.putValue(result, TextDecoder.decodeString(new byte[0], 37), tachikomaState.enabled);
      }

      return result;
   }

   @Override
   public final void parseJson(JsonModel model, JSONObject jsonObject) {
      parseJson((TachikomaState)model, jsonObject);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
      return toJson((TachikomaState)model, jsonObject);
   }
}
