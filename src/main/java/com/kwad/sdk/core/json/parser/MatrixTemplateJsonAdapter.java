/*
 * Converts an AdMatrixInfo.MatrixTemplate, holding templateUrl, templateVersion, a numeric
 * templateVersionCode and templateMd5, to and from JSON. Parsing fills all four fields, mapping
 * the JSON-null text to empty strings, and writing adds each field only when it is set. The
 * interface methods cast the JsonModel and delegate here.
 */
package com.kwad.sdk.core.json.parser;

import com.strings.guard.util.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import strings.guard.runtime.decode.impl.TextDecoder;

// Reads and writes AdMatrixInfo.MatrixTemplate as JSON; the keys are decoded at runtime.
public final class MatrixTemplateJsonAdapter implements JsonParser2 {
   private static void parseJson(AdMatrixInfo.MatrixTemplate matrixTemplate, JSONObject jsonObject) {
      if(jsonObject != null) {
         matrixTemplate.templateUrl = jsonObject.optString(StringDecoder.decodeString(new byte[0], 62));
         // Each string field goes through the same check, because optString renders a JSON null as
         // the text "null" and an empty string is what the writer treats as unset.
         if(JSONObject.NULL.toString().equals(matrixTemplate.templateUrl)) {
            matrixTemplate.templateUrl = "";
         }

         matrixTemplate.templateVersion = jsonObject.optString(StringDecoder.decodeString(new byte[0], 204));
         if(JSONObject.NULL.toString().equals(matrixTemplate.templateVersion)) {
            matrixTemplate.templateVersion = "";
         }

         // optLong defaults to 0 for a missing key, which is the value the writer skips.
         matrixTemplate.templateVersionCode = jsonObject.optLong(TextDecoder.decodeString(new byte[0], 57));
         matrixTemplate.templateMd5 = jsonObject.optString(TextDecoder.decodeString(new byte[0], 65));
         if(JSONObject.NULL.toString().equals(matrixTemplate.templateMd5)) {
            matrixTemplate.templateMd5 = "";
         }
      }

   }

   /**
    * The caller's object is filled and returned when given; a null one is replaced by a new
    * JSONObject.
    */
   private static JSONObject toJson(AdMatrixInfo.MatrixTemplate matrixTemplate, JSONObject jsonObject) {
      JSONObject result = jsonObject;
      if(jsonObject == null) {
         result = new JSONObject();
      }

      if(matrixTemplate.templateUrl != null && !matrixTemplate.templateUrl.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decodeString(new byte[0], 137), matrixTemplate.templateUrl);
      }

      if(matrixTemplate.templateVersion != null && !matrixTemplate.templateVersion.equals("")) {
         JsonUtils.putValue(result, TextDecoder.decodeString(new byte[0], 169), matrixTemplate.templateVersion);
      }

      // A version code of 0 is treated as unset, so a template with code 0 and only a URL writes a
      // single entry.
      if(matrixTemplate.templateVersionCode != 0L) {
         JsonUtils.putValue(result, StringDecoder.decodeString(new byte[0], 52), matrixTemplate.templateVersionCode);
      }

      if(matrixTemplate.templateMd5 != null && !matrixTemplate.templateMd5.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decodeString(new byte[0], 149), matrixTemplate.templateMd5);
      }

      return result;
   }

   @Override
   public final void parseJson(JsonModel model, JSONObject jsonObject) {
      parseJson((AdMatrixInfo.MatrixTemplate)model, jsonObject);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
      return toJson((AdMatrixInfo.MatrixTemplate)model, jsonObject);
   }
}
