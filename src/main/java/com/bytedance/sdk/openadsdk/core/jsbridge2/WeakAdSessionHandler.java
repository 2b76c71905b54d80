/*
 * Answers a JS bridge query with the current state of a weakly held ad session. Each call reads
 * AdContext.getState and returns it under one key, or returns an empty object once the session is
 * gone.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge2;

import app.strings.protect.runtime.cipher.StringCipher;
import com.bytedance.sdk.component.request.Handler2;
import com.bytedance.sdk.component.request.HandlerContext;
import com.bytedance.sdk.component.request.Request2;
import com.bytedance.sdk.openadsdk.core.AdContext;
import com.stringprotect.runtime.decode.StringDecoder;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class WeakAdSessionHandler extends Handler2<JSONObject, JSONObject> {
    private WeakReference<AdContext> sessionRef;

    public WeakAdSessionHandler(AdContext adContext) {
        this.sessionRef = new WeakReference<>(adContext);
    }

    public static void register(Request2 request, AdContext adContext) {
        request.setListener(StringDecoder.decodeString(new byte[]{}, 254), new WeakAdSessionHandler(adContext));
    }

    @Override
    public JSONObject handle(JSONObject jSONObject, HandlerContext handlerContext) throws Exception {
        int state;
        JSONObject jSONObject2 = new JSONObject();
        WeakReference<AdContext> weakReference = this.sessionRef;
        // A collected or cleared session leaves the key out entirely instead of reporting 0, so
        // callers must handle a missing field.
        if (weakReference != null && weakReference.get() != null) {
            AdContext adContext = this.sessionRef.get();
            if (adContext != null) {
                state = adContext.getState();
            } else {
                // Covers the session being collected between the two get calls; only then is 0
                // reported.
                state = 0;
            }
            jSONObject2.put(StringCipher.decode(new byte[]{}, 254), state);
        }
        return jSONObject2;
    }
}
