/*
 * Bridge handler that, when invoked, asks the weakly held AdContext to perform its action and
 * replies with an empty JSON object. register builds one instance and attaches it to a Request2
 * under a decoded key. handle ignores its parameters, so every call yields the same empty reply
 * whether or not the context is still alive.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge2;

import com.obfuscated.strings.decoder.StringDecoder;
import com.bytedance.sdk.component.request.Handler2;
import com.bytedance.sdk.component.request.HandlerContext;
import com.bytedance.sdk.component.request.Request2;
import com.bytedance.sdk.openadsdk.core.AdContext;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class ActionTriggerHandler extends Handler2<JSONObject, JSONObject> {

    /**
     * Held weakly so this registered handler does not keep the AdContext reachable; once the
     * context is collected, calls do nothing.
     */
    private WeakReference<AdContext> controllerRef;

    public ActionTriggerHandler(AdContext controller) {
        this.controllerRef = new WeakReference<>(controller);
    }

    public static void register(Request2 request, AdContext controller) {
        request.setListener(StringDecoder.decodeString(new byte[]{},
                49), new ActionTriggerHandler(controller));
    }

    @Override
    public JSONObject handle(JSONObject paramsObj, HandlerContext handlerContext) throws Exception {
        JSONObject res = new JSONObject();
        // The referent can be cleared between the two get() calls, so the value is read again into
        // a local and checked before use.
        if (controllerRef != null && controllerRef.get() != null) {
            AdContext controller = controllerRef.get();
            if (controller != null) {
                controller.performAction();
            }
        }
        return res;
    }
}
