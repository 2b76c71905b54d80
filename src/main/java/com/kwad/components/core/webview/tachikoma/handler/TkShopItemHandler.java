/*
 * Bridge handler that logs each shop-item message, parses it into a TKAdLiveShopItemInfo and
 * delivers it to a listener on the UI thread. The listener is fixed at construction, and onDestroy
 * leaves it in place, so delivery continues for the life of the object. Parsing happens on the
 * calling thread; only the callback is posted. Any exception during logging, parsing or posting is
 * caught and logged, and that message is then dropped.
 */
package com.kwad.components.core.webview.tachikoma.handler;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.response.model.TKAdLiveShopItemInfo;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.webview.bridge.BridgeCallback;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;
import com.kwad.sdk.utils.CloseUtils;

import app.strings.runtime.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class TkShopItemHandler implements BridgeHandler {
    private Callback2 listener;

    public TkShopItemHandler(Callback2 callback2) {
        this.listener = callback2;
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 123);
    }

    @Override
    public final void handle(String data, @NonNull BridgeCallback callback) {
        try {
            Logger2.d(StringDecoder.decodeString(new byte[]{}, 28), StringDecoder.decodeString(new byte[]{}, 208) + data);
            // Declared final so the posted Runnable can capture it.
            final TKAdLiveShopItemInfo shopItemInfo = new TKAdLiveShopItemInfo();
            shopItemInfo.parseJson(new JSONObject(data));
            // Deliver the parsed item on the UI thread.
            CloseUtils.postOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    // Checked when the Runnable runs, not when the message arrived. The listener
                    // is only assigned in the constructor, so passing null there disables delivery
                    // for good.
                    if (TkShopItemHandler.this.listener != null) {
                        TkShopItemHandler.this.listener.onResult(shopItemInfo);
                    }
                }
            });
        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
        }
    }

    @Override
    public final void onDestroy() {
    }

    public interface Callback2 {
        void onResult(TKAdLiveShopItemInfo shopItemInfo);
    }
}
