/*
 * Creates a new handler per bridge call under a decoded name. Each execution notifies the SDK
 * manager of the bridge call, logs a debug line and starts the weakly held ad context. When the
 * context has already been collected, it logs a second debug line and aborts the request instead
 * of starting anything.
 */
package com.bytedance.sdk.openadsdk.bridge.handler;

import com.obfuscation.strings.codec.StringDecoder;
import com.bytedance.sdk.component.request.HandlerContext;
import com.bytedance.sdk.component.request.Request2;
import com.bytedance.sdk.component.request.RequestProcessor;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AdContext;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class StartHandler extends RequestProcessor<JSONObject,JSONObject> {

    public static void register(Request2 request, final AdContext adContext) {
        request.setResponder(StringDecoder.decode(new byte[]{}, 92), new Factory() {
            @Override
            public RequestProcessor create() {
                StartHandler handler = new StartHandler(adContext);
                return handler;
            }
        });
    }

    private WeakReference<AdContext> adRef;

    public StartHandler(AdContext adContext){
        adRef = new WeakReference<>(adContext);
    }

    @Override
    public void execute(JSONObject data, HandlerContext ctx) throws Exception {
        // The bridge call is reported before the context is checked, so aborted requests are
        // reported too.
        AdSdkManager adSdkManager = AdSdkManager.getInstance();
        adSdkManager.notifyBridgeCall();

        Logger2.debug(StringDecoder.decode(new byte[]{}, 24), StringDecoder.decode(new byte[]{}, 237));

        AdContext adContext = adRef.get();
        // Without a context the request is aborted
        if (adContext == null) {
            Logger2.debug(StringDecoder.decode(new byte[]{}, 35), StringDecoder.decode(new byte[]{}, 179));
            abort();
            // Returning right after abort keeps execution from reaching start with a null context.
            return;
        }
        adContext.start();

    }

    @Override
    public void onCancel() {

    }

}
