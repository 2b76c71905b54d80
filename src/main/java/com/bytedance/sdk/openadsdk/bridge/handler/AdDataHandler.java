/*
 * Registers a factory with the request bridge under a decoded name, so each call gets a new
 * handler bound to one ad context. When executed, the handler notifies the SDK manager of the
 * bridge call and shows a dialog built from the context's model. The context is held weakly. If it
 * has been collected or has no model, execution ends after the notification and no dialog appears.
 */
package com.bytedance.sdk.openadsdk.bridge.handler;

import com.bytedance.sdk.component.request.HandlerContext;
import com.bytedance.sdk.component.request.Request2;
import com.bytedance.sdk.component.request.RequestProcessor;
import com.bytedance.sdk.openadsdk.core.AdContext;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.device2.DialogHelper;

import java.lang.ref.WeakReference;

import runtime.support.text.codec.impl.ByteStringDecoder;

import org.json.JSONObject;

/**
 * 需要 model
 */
public class AdDataHandler extends RequestProcessor<JSONObject,JSONObject> {

    /**
     * Every handler made by this factory shares the same captured context.
     */
    public static void register(Request2 request, final AdContext adContext) {
        request.setResponder(ByteStringDecoder.decode(new byte[]{}, 53), new Factory() {
            @Override
            public RequestProcessor create() {
                AdDataHandler adDataHandler = new AdDataHandler(adContext);
                return adDataHandler;
            }
        });
    }

    private WeakReference<AdContext> adRef;

    public AdDataHandler(AdContext adContext){
        adRef = new WeakReference<>(adContext);
    }

    @Override
    public void execute(JSONObject data, HandlerContext ctx) throws Exception {
        // The manager is notified before the context checks, so a call is reported even when no
        // dialog follows.
        AdSdkManager adSdkManager = AdSdkManager.getInstance();
        adSdkManager.notifyBridgeCall();


        AdContext adContext = adRef.get();
        if (adContext == null){
            return;
        }

        AdModel model = adContext.getModel();
        if (model == null){
            return;
        }
        DialogHelper.showDialog(ctx.getContext(), model.getDialogModel());

    }

    @Override
    public void onCancel() {

    }
}
