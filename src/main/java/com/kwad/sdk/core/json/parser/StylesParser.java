/*
 * Converts an AdMatrixInfo.Styles, whose only field is a list of MatrixTemplate. Reading walks the
 * JSON array and lets each template parse its own element. Writing passes the whole list to
 * JsonUtils.putValue.
 */
package com.kwad.sdk.core.json.parser;

import app.strings.runtime.protect.decode.StringResolver;
import com.strings.runtime.decode.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StylesParser implements JsonParser2 {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readFromJson((AdMatrixInfo.Styles)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeToJson((AdMatrixInfo.Styles)model, json);
   }

   private static void readFromJson(AdMatrixInfo.Styles styles, JSONObject json) {
      if (json != null) {
         // The list is replaced on each read, even when the array is missing, so templateList is
         // non-null and starts empty.
         styles.templateList = new ArrayList();
         JSONArray array = json.optJSONArray(StringDecoder.decodeString(new byte[0], 71));
         if (array != null) {
            for(int i = 0; i < array.length(); ++i) {
               AdMatrixInfo.MatrixTemplate template = new AdMatrixInfo.MatrixTemplate();
               // A non-object element gives optJSONObject a null, yet a template is still added,
               // so the list always has one entry per array slot.
               template.parseJson(array.optJSONObject(i));
               styles.templateList.add(template);
            }
         }

      }
   }

   private static JSONObject writeToJson(AdMatrixInfo.Styles styles, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      // The list is written with no emptiness check, unlike the optional scalar fields in the
      // other parsers.
      JsonUtils.putValue(json, StringResolver.decodeString(new byte[0], 45), styles.templateList);
      return json;
   }
}
