/*
 * Bridge handler that answers a query with the info JSON supplied by the weakly held AdContext.
 * handle discards its parameters and delegates to buildInfo. buildInfo falls back to an empty JSON
 * object when the reference or its context is gone, or when getInfoJson throws. register attaches
 * one instance to a Request2 under a decoded key.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge2;

import com.obfuscated.strings.decoder.StringDecoder;
import com.bytedance.sdk.component.request.Handler2;
import com.bytedance.sdk.component.request.HandlerContext;
import com.bytedance.sdk.component.request.Request2;
import com.bytedance.sdk.openadsdk.core.AdContext;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class InfoQueryHandler extends Handler2<JSONObject, JSONObject> {

    private WeakReference<AdContext> controllerRef;

    public InfoQueryHandler(AdContext controller) {
        this.controllerRef = new WeakReference<>(controller);
    }

    public JSONObject buildInfo() {
        JSONObject infoJson = new JSONObject();
        {
            // Any Throwable from getInfoJson is swallowed, leaving infoJson as the empty object
            // created above.
            try {
                if (controllerRef == null) {
                    return infoJson;
                }
                AdContext controller = controllerRef.get();
                if (controller == null) {
                    return infoJson;
                }
                // The returned object replaces the default as it is, so if getInfoJson returns
                // null the reply is null.
                infoJson = controller.getInfoJson();
            } catch (Throwable e) {
            }
        }
        return infoJson;
    }

    public static void register(Request2 request, AdContext controller) {
        request.setListener(StringDecoder.decodeString(new byte[]{},
                189), new InfoQueryHandler(controller));
    }

    @Override
    public JSONObject handle(JSONObject paramsObj, HandlerContext handlerContext) throws Exception {
        return buildInfo();
    }
}
