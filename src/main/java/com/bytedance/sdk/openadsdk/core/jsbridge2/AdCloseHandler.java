/*
 * Closes the ad session from a JS bridge call: register binds one handler under a single method
 * name, and each call closes the held AdContext and answers with an empty JSON object.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge2;

import androidx.annotation.Nullable;

import com.bytedance.sdk.component.request.Handler2;
import com.bytedance.sdk.component.request.HandlerContext;
import com.bytedance.sdk.component.request.Request2;
import com.bytedance.sdk.openadsdk.core.AdContext;
import com.stringprotect.runtime.decode.StringDecoder;

import org.json.JSONObject;

public class AdCloseHandler extends Handler2<JSONObject, JSONObject> {
    /**
     * Held strongly for the handler's lifetime; it may be null, in which case calls still answer
     * but close nothing.
     */
    private AdContext session;

    public AdCloseHandler(AdContext adContext) {
        this.session = adContext;
    }

    public static void register(Request2 request, AdContext adContext) {
        request.setListener(StringDecoder.decodeString(new byte[]{}, 31), new AdCloseHandler(adContext));
    }

    @Override
    @Nullable
    public JSONObject handle(JSONObject jSONObject, HandlerContext handlerContext) throws Exception {
        JSONObject jSONObject2 = new JSONObject();
        // A null payload returns the empty result without closing the session.
        if (jSONObject == null) {
            return jSONObject2;
        }
        AdContext adContext = this.session;
        if (adContext != null) {
            adContext.close();
        }
        return jSONObject2;
    }
}
