/*
 * Forwards web-side events to a PolicyHandler. handle builds the handler from the AdModel's extra
 * data through ObjectFactory. It then reads an action code and an optional nested object from the
 * request, copies that object's entries into a HashMap and calls onEvent. Every path returns the
 * same empty object, so the caller learns nothing about whether the event was delivered.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge2;

import androidx.annotation.Nullable;

import com.bytedance.sdk.component.request.Handler2;
import com.bytedance.sdk.component.request.HandlerContext;
import com.bytedance.sdk.component.request.Request2;
import com.bytedance.sdk.openadsdk.core.ObjectFactory;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.ext.api.event.PolicyHandler;
import com.protect.strings.codec.StringCipher;

import java.util.HashMap;
import java.util.Iterator;

import app.strings.protect.runtime.codec.StringDecoder;

import org.json.JSONObject;

public class EventDispatchHandler extends Handler2<JSONObject, JSONObject> {
   private AdModel config;

   public EventDispatchHandler(AdModel config) {
      this.config = config;
   }

   public static void register(Request2 request, AdModel config) {
      request.setListener(StringCipher.decode(new byte[]{}, 16), new EventDispatchHandler(config));
   }

   @Nullable
   @Override
   public JSONObject handle(JSONObject request, HandlerContext context) throws Exception {
      JSONObject result = new JSONObject();
      if (this.config == null) {
         return result;
      } else {
         // When no handler comes back from the factory, the request is dropped without reading it.
         PolicyHandler handler = ObjectFactory.create(this.config.getExtra(), PolicyHandler.class);
         if (handler != null) {
            HashMap<String, Object> extras = new HashMap<String, Object>();
            // A missing or non-numeric code defaults to -1, which the threshold below rejects.
            int actionType = request.optInt(StringDecoder.decodeString(new byte[]{}, 80), -1);
            // Only action codes from 200 upwards are forwarded.
            if (actionType < 200) {
               return result;
            }

            JSONObject extraObj = request.optJSONObject(StringCipher.decode(new byte[]{}, 180));
            if (extraObj != null) {
               Iterator<String> keyIterator = extraObj.keys();

               while (keyIterator.hasNext()) {
                  String key = keyIterator.next();
                  // opt copies each value as stored, so nested objects or arrays reach onEvent as
                  // org.json types, not as converted maps or lists.
                  extras.put(key, extraObj.opt(key));
               }
            }

            handler.onEvent(actionType, extras);
         }

         return result;
      }
   }
}
