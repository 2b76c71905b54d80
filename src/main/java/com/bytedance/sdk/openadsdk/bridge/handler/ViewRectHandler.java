/*
 * Registers one listener under a decoded name. It reads a nested rectangle object and an index
 * from the request data and passes them to the weakly held ad context as four floats and an int.
 * It returns an empty JSON object in every case. A collected context, null data or a missing
 * rectangle object ends the call without updating the context.
 */
package com.bytedance.sdk.openadsdk.bridge.handler;

import com.obfuscation.strings.codec.StringDecoder;
import com.bytedance.sdk.component.request.Handler2;
import com.bytedance.sdk.component.request.HandlerContext;
import com.bytedance.sdk.component.request.Request2;
import com.bytedance.sdk.openadsdk.core.AdContext;

import java.lang.ref.WeakReference;

import runtime.support.text.codec.impl.ByteStringDecoder;

import org.json.JSONObject;

/**
 * Passes the rect values and the index from the request to the ad context.
 */
public class ViewRectHandler extends Handler2<JSONObject, JSONObject> {

    public static void register(Request2 request, final AdContext adContext) {
        request.setListener(StringDecoder.decode(new byte[]{}, 97), new ViewRectHandler(adContext));
    }

    private WeakReference<AdContext> adRef;

    public ViewRectHandler(AdContext adContext){
        adRef = new WeakReference<>(adContext);
    }

    @Override
    public JSONObject handle(JSONObject data, HandlerContext ctx) throws Exception {
        JSONObject result = new JSONObject();
        if (adRef == null || adRef.get() == null){
            return result;
        }
        if(data != null){
            AdContext adContext = adRef.get();
            if (adContext == null){
                return result;
            }
            JSONObject  rect = data.optJSONObject(ByteStringDecoder.decode(new byte[]{}, 114));
            if (rect == null){
                return result;
            }

            // optDouble with no fallback yields NaN for a missing or non-numeric field. A partial
            // rectangle therefore reaches setViewRect with NaN in those positions instead of being
            // rejected.
            float x = (float) rect.optDouble(StringDecoder.decode(new byte[]{}, 216));
            float y = (float) rect.optDouble(StringDecoder.decode(new byte[]{}, 54));
            float w = (float) rect.optDouble(StringDecoder.decode(new byte[]{}, 35));
            float h = (float) rect.optDouble(ByteStringDecoder.decode(new byte[]{}, 226));
            // The index is read from the outer data, not the rectangle, and defaults to 0 when
            // missing.
            int index = data.optInt(StringDecoder.decode(new byte[]{}, 185));

            adContext.setViewRect(x,y,w,h,index);


        }

        return result;
    }
}
