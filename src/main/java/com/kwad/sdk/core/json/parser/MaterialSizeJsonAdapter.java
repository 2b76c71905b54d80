/*
 * Transfers the width and height of an AdInfo.MaterialSize between the model and JSON, through the
 * JsonParser2 methods that cast the model and call the typed helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.strings.guard.util.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

// Reads and writes AdInfo.MaterialSize as JSON; the keys are decoded at runtime.
public final class MaterialSizeJsonAdapter implements JsonParser2 {
   private static void parseJson(AdInfo.MaterialSize materialSize, JSONObject jsonObject) {
      if(jsonObject != null) {
         // optInt gives 0 when a key is missing or its value cannot be read as a number, so a size
         // absent from the JSON reads as 0 by 0.
         materialSize.width = jsonObject.optInt(StringDecoder.decodeString(new byte[0], 181));
         materialSize.height = jsonObject.optInt(StringDecoder.decodeString(new byte[0], 207));
      }

   }

   private static JSONObject toJson(AdInfo.MaterialSize materialSize, JSONObject jsonObject) {
      JSONObject result = jsonObject;
      // A caller-supplied object is filled in place and returned.
      if(jsonObject == null) {
         result = new JSONObject();
      }

      // Zero dimensions are omitted, so a size of 300 by 0 writes only the width entry.
      if(materialSize.width != 0) {
         JsonUtils.putValue(result, StringDecoder.decodeString(new byte[0], 79), materialSize.width);
      }

      if(materialSize.height != 0) {
         JsonUtils.putValue(result, StringDecoder.decodeString(new byte[0], 229), materialSize.height);
      }

      return result;
   }

   @Override
   public final void parseJson(JsonModel model, JSONObject jsonObject) {
      parseJson((AdInfo.MaterialSize)model, jsonObject);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
      return toJson((AdInfo.MaterialSize)model, jsonObject);
   }
}
