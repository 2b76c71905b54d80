/*
 * Maps an AdMatrixInfo.MatrixTag's styleId, type text and isHide flag to and from JSON. The
 * JsonParser2 overrides cast the model and delegate to the static helpers, which read with opt
 * defaults and write only non-default values.
 */
package com.kwad.sdk.core.json.parser;

import com.strings.guard.util.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import strings.guard.runtime.decode.impl.TextDecoder;

// Reads and writes AdMatrixInfo.MatrixTag as JSON; the keys are decoded at runtime.
public final class MatrixTagJsonAdapter implements JsonParser2 {
   private static void parseJson(AdMatrixInfo.MatrixTag matrixTag, JSONObject jsonObject) {
      if(jsonObject != null) {
         matrixTag.styleId = jsonObject.optInt(StringDecoder.decodeString(new byte[0], 165));
         matrixTag.type = jsonObject.optString(StringDecoder.decodeString(new byte[0], 114));
         // A JSON null arrives from optString as the text "null" and is stored as an empty type
         // instead.
         if(JSONObject.NULL.toString().equals(matrixTag.type)) {
            matrixTag.type = "";
         }

         // optBoolean yields false when the key is missing or the value cannot be read as a
         // boolean.
         matrixTag.isHide = jsonObject.optBoolean(StringDecoder.decodeString(new byte[0], 96));
      }

   }

   private static JSONObject toJson(AdMatrixInfo.MatrixTag matrixTag, JSONObject jsonObject) {
      JSONObject result = jsonObject;
      if(jsonObject == null) {
         result = new JSONObject();
      }

      if(matrixTag.styleId != 0) {
         JsonUtils.putValue(result, StringDecoder.decodeString(new byte[0], 200), matrixTag.styleId);
      }

      if(matrixTag.type != null && !matrixTag.type.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decodeString(new byte[0], 233), matrixTag.type);
      }

      // Only true is written; a false isHide, like styleId 0 or an empty type, leaves no entry in
      // the result.
      if(matrixTag.isHide) {
         JsonUtils.putValue(result, TextDecoder.decodeString(new byte[0], 168), matrixTag.isHide);
      }

      return result;
   }

   @Override
   public final void parseJson(JsonModel model, JSONObject jsonObject) {
      parseJson((AdMatrixInfo.MatrixTag)model, jsonObject);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
      return toJson((AdMatrixInfo.MatrixTag)model, jsonObject);
   }
}
