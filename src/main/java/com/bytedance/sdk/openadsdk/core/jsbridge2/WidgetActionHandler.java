/*
 * Maps web-side commands onto a WidgetController. handle passes the request to dispatchAction,
 * which reads a numeric action code and calls show, hide, reset, expand or collapse for codes 1 to
 * 5. handle then returns a new empty object whatever happened.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge2;

import com.bytedance.sdk.component.request.Handler2;
import com.bytedance.sdk.component.request.HandlerContext;
import com.bytedance.sdk.component.request.Request2;
import com.bytedance.sdk.openadsdk.core.widget.control.WidgetController;
import com.protect.strings.codec.StringCipher;

import app.strings.protect.runtime.codec.StringDecoder;

import org.json.JSONObject;

public class WidgetActionHandler extends Handler2<JSONObject, JSONObject> {
   /**
    * Held strongly; a null controller makes dispatchAction ignore every request.
    */
   private WidgetController widgetRef;

   public WidgetActionHandler(WidgetController widget) {
      this.widgetRef = widget;
   }

   public JSONObject emptyResult() {
      return new JSONObject();
   }

   public static void register(Request2 request, WidgetController widget) {
      request.setListener(StringDecoder.decodeString(new byte[]{}, 235), new WidgetActionHandler(widget));
   }

   @Override
   public JSONObject handle(JSONObject request, HandlerContext context) throws Exception {
      this.dispatchAction(request);
      return this.emptyResult();
   }

   // Maps the numeric action code from the request to a widget command.
   private void dispatchAction(JSONObject request) {
      if (request != null && this.widgetRef != null) {
         // optInt without a fallback yields 0 for a missing or non-numeric code, and 0 matches no
         // case. For example, a code of 4 calls expand(null), while 0 or 6 does nothing.
         int action = request.optInt(StringCipher.decode(new byte[]{}, 164));
         switch (action) {
            case 1:
               this.widgetRef.show(null);
               break;
            case 2:
               this.widgetRef.hide(null);
               break;
            case 3:
               this.widgetRef.reset();
               break;
            case 4:
               this.widgetRef.expand(null);
               break;
            case 5:
               this.widgetRef.collapse(null);
         }

      }
   }
}
