/*
 * Registers a single listener instance under a decoded name, rather than a factory. Each handle
 * call asks the weakly held ad context to notify its state. It replies with an empty JSON object
 * whether or not the context is still alive.
 */
package com.bytedance.sdk.openadsdk.bridge.handler;

import com.obfuscation.strings.codec.StringDecoder;
import com.bytedance.sdk.component.request.Handler2;
import com.bytedance.sdk.component.request.HandlerContext;
import com.bytedance.sdk.component.request.Request2;
import com.bytedance.sdk.openadsdk.core.AdContext;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class AdStateHandler extends Handler2<JSONObject, JSONObject> {

    public static void register(Request2 request, final AdContext adContext) {
        request.setListener(StringDecoder.decode(new byte[]{}, 220), new AdStateHandler(adContext));
    }

    private WeakReference<AdContext> adRef;

    public AdStateHandler(AdContext adContext){
        adRef = new WeakReference<>(adContext);
    }

    @Override
    public JSONObject handle(JSONObject data, HandlerContext ctx) throws Exception {
        JSONObject result = new JSONObject();

        if (adRef == null || adRef.get() == null){
            return result;
        }
        // The context can be collected between the check above and this second get, which is why
        // the result is tested for null again.
        AdContext adContext = adRef.get();
        if (adContext == null){
            return result;
        }

        adContext.notifyState();

        return result;
    }
}
