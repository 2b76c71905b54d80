/*
 * Converts a NamedItemList to and from JSON. On read, the array is walked index by index and
 * NamedItem.parseJson fills each element, so element work is handed to that model's own parser. On
 * write, the whole items list goes to JsonUtils.putValue in one call.
 */
package com.kwad.sdk.core.json.parser;

import app.strings.runtime.protect.decode.StringResolver;
import com.strings.runtime.decode.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.report.payload.NamedItem;
import com.kwad.sdk.report.payload.NamedItemList;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NamedItemListParser implements JsonParser2 {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readFromJson((NamedItemList)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeToJson((NamedItemList)model, json);
   }

   private static void readFromJson(NamedItemList itemList, JSONObject json) {
      if (json != null) {
         // The list is replaced on every read, even when the array key is absent. Earlier items
         // are dropped, and items ends up empty rather than null.
         itemList.items = new ArrayList();
         JSONArray array = json.optJSONArray(StringDecoder.decodeString(new byte[0], 141));
         if (array != null) {
            for(int i = 0; i < array.length(); ++i) {
               NamedItem item = new NamedItem();
               // optJSONObject yields null for an element that is not an object. An item is still
               // created and added, so three array slots always give three items.
               item.parseJson(array.optJSONObject(i));
               itemList.items.add(item);
            }
         }

      }
   }

   private static JSONObject writeToJson(NamedItemList itemList, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      // Unlike the string fields in the other parsers, the list has no emptiness check. How a null
      // or empty list is stored is left to JsonUtils.putValue.
      JsonUtils.putValue(json, StringResolver.decodeString(new byte[0], 145), itemList.items);
      return json;
   }
}
