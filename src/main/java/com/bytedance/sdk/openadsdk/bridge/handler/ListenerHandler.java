/*
 * Forwards a value from bridge requests to one listener set through setListener. Each execute
 * reads an integer under a decoded key from the request data. When the integer is present, the
 * listener gets onValue. When it is absent, or the data is null, the listener gets onDismiss. The
 * listener sits in a static weak reference shared by all instances, so a new setListener call
 * replaces it for every handler, and a collected listener receives nothing.
 */
package com.bytedance.sdk.openadsdk.bridge.handler;

import com.obfuscation.strings.codec.StringDecoder;
import com.bytedance.sdk.component.request.HandlerContext;
import com.bytedance.sdk.component.request.Request2;
import com.bytedance.sdk.component.request.RequestProcessor;
import com.bytedance.sdk.openadsdk.core.AdContext;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * 监听回调
 */
public final class ListenerHandler extends RequestProcessor<JSONObject,JSONObject> {
    private WeakReference<AdContext> adRef;
    private static WeakReference<Callback2> listenerRef;

    private ListenerHandler(AdContext adContext){
        adRef = new WeakReference<>(adContext);
    }

    public static void register(Request2 request, final AdContext adContext) {
        request.setResponder(StringDecoder.decode(new byte[]{}, 43), new Factory() {
            @Override
            public RequestProcessor create() {
                return new ListenerHandler(adContext);
            }
        });
    }

    @Override
    public void execute(JSONObject data, HandlerContext ctx) throws Exception {
        // The static field is read once into a local so both branches below use the same listener
        // even if setListener runs concurrently.
        WeakReference<Callback2> listeningRef = listenerRef;
        Callback2 listener = listeningRef != null ? listeningRef.get() : null;

        if(adRef != null && data != null){
            // Integer.MIN_VALUE marks a missing or non-numeric entry, so a real value equal to it
            // also counts as a dismissal. For example, data holding 5 under the key gives
            // onValue(5), and empty data gives onDismiss.
            int value = data.optInt(StringDecoder.decode(new byte[]{}, 97), Integer.MIN_VALUE);
            if (value == Integer.MIN_VALUE) {
                if (listener != null) {
                    listener.onDismiss();
                }

            } else if (listener != null) {
                listener.onValue(value);
            }
        } else if (listener != null) {
            listener.onDismiss();
        }

    }

    /**
     * 主动设置监听时动作
     */
    public static void setListener(Callback2 listener) {
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void onCancel() {

    }

    public interface Callback2 {
        void onValue(int value);
        void onDismiss();
    }
}
