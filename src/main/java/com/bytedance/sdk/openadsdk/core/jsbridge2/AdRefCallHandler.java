/*
 * Forwards a bridge call's params to the ad context's generic call handler. The context is held
 * only weakly, so a pending bridge registration does not keep it alive.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge2;

import com.bytedance.sdk.component.request.HandlerContext;
import com.bytedance.sdk.component.request.Request2;
import com.bytedance.sdk.component.request.RequestProcessor;
import com.bytedance.sdk.openadsdk.core.AdContext;

import java.lang.ref.WeakReference;

import app.protect.strings.codec.impl.StringDecoder;

import org.json.JSONObject;

public class AdRefCallHandler extends RequestProcessor<JSONObject, JSONObject> {
    private WeakReference<AdContext> adRef;

    public AdRefCallHandler(AdContext adController) {
        this.adRef = new WeakReference<>(adController);
    }

    public static void register(Request2 rm, AdContext adController) {
        // Registered through a factory, so each create call builds a fresh processor around the
        // same ad context.
        rm.setResponder(StringDecoder.decode(new byte[]{}, 244), new RequestProcessor.Factory() {
            @Override
            public RequestProcessor create() {
                return new AdRefCallHandler(adController);
            }
        });
    }

    @Override
    public void execute(JSONObject params, HandlerContext ctx) throws Exception {
        AdContext adController = this.adRef.get();
        // Once the ad context has been collected, the call is aborted rather than left unanswered.
        if (adController == null) {
            abort();
            return;
        }
        adController.handleBridgeCall(params);
    }

    @Override
    public void onCancel() {

    }
}
