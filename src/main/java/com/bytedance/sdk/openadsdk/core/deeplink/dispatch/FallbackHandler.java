/*
 * Forms one link in a chain of click handlers: it first asks the live manager about the ad and,
 * depending on the returned code, either claims the click or passes it to the next handler. The
 * listener given to checkLive retries the next handler on a later result and otherwise dispatches
 * the stored params through the dispatcher. When the live check claims the click,
 * dispatchComponent finds a component host in the params and runs its video exposure check.
 */
package com.bytedance.sdk.openadsdk.core.deeplink.dispatch;

import com.textguard.runtime.decode.StringDecoder;
import com.bytedance.sdk.component.ei.dispatch.Dispatcher2;
import com.bytedance.sdk.openadsdk.core.config.AdContext;
import com.bytedance.sdk.openadsdk.core.live.LiveManager;
import com.bytedance.sdk.openadsdk.core.live.ad.LiveAdListener;
import com.bytedance.sdk.openadsdk.core.visibility.ComponentHost;
import com.bytedance.sdk.openadsdk.core.visibility.exposure.VideoExposureTracker;
import com.bytedance.sdk.openadsdk.core.deeplink.dispatch.click.ClickHandler;

import java.util.HashMap;
import java.util.Map;

import guard.runtime.strings.codec.impl.TextDecoder;

/**
 * 组件fallback
 */
public class FallbackHandler implements ClickHandler {
    /**
     * Next handler in the chain; when null, the click stays unhandled unless the live check claims
     * it.
     */
    private ClickHandler next;
    private AdContext model;
    private Dispatcher2 dispatcher;
    /**
     * Read by dispatchComponent and forwarded to the dispatcher by the live listener.
     */
    private Map<String, Object> params;
    private String slotKey;

    public FallbackHandler(ClickHandler next, AdContext model, Dispatcher2 dispatcher, Map<String, Object> params, String slotKey) {
        this.model = model;
        this.next = next;
        this.dispatcher = dispatcher;
        this.params = params;
        this.slotKey = slotKey;
    }

    @Override
    public boolean handle(Map<String, Object> map) {

        int result = LiveManager.getInstance().checkLive(model, new LiveAdListener() {
            @Override
            public void onResult(int status) {
                // The listener retries the next handler with the same map, and it dispatches the
                // stored params only when that handler is missing or returns false; a true result
                // needs no further work.
                if (next != null && next.handle(map)){

                }else{
                    dispatcher.dispatch(params);
                }

            }
        }, slotKey);

        // 1 and 2 mean the live check took over the click
        if (result == 1 || result == 2){
            dispatchComponent();
            return true;
        }

        // Any other code hands the click straight to the next handler; with no next handler the
        // result is false.
        return (next != null && next.handle(map));
    }

    private void dispatchComponent(){
        if (params != null){
            Object host = params.get(TextDecoder.decode(new byte[]{},186));
            Object reportParam = params.get(StringDecoder.decodeString(new byte[]{},108));

            // A missing value or one that is not a ComponentHost is ignored, and nothing is
            // checked.
            if (host != null && host instanceof ComponentHost){
                ComponentHost excatHost = (ComponentHost) host;
                VideoExposureTracker instance = excatHost.getComponent(VideoExposureTracker.class);
                if (instance != null){
                    // A report parameter that is not a Map becomes an empty HashMap, so check
                    // always receives a map.
                    instance.check(reportParam != null && reportParam instanceof Map? (Map) reportParam : new HashMap<String,Object>(),excatHost);
                }
            }
        }
    }

}
