/*
 * Parses a boolean enabled flag sent from script and reports it through the overridable onResult
 * hook, which does nothing unless a subclass overrides it. The parse and the hook both run in a
 * task posted to the UI thread, so an override may touch views. The callback argument is never
 * answered.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.base.JsonModel;
import com.kwad.sdk.core.webview.responses.BridgeHandler;
import com.kwad.sdk.core.webview.responses.CallBackFunction;
import com.kwad.sdk.utils.CloseUtils;
import com.kwad.sdk.utils.Task;

import app.shield.text.codec.runtime.StringDecoder;

import org.json.JSONObject;

public class FlagHandler implements BridgeHandler {

    @KsJson
    public static class FlagInfo extends JsonModel {
        public boolean enabled;
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 1);
    }

    @Override
    public final void handleJsCall(String data, @NonNull CallBackFunction callback) {
        CloseUtils.postOnUiThread(new Task() {
            @Override
            public final void doTask() {
                // Starts false so that any parse failure, including null or malformed data, still
                // reaches onResult as false.
                boolean enabled = false;
                try {
                    FlagInfo flagInfo = new FlagInfo();
                    flagInfo.parseJson(new JSONObject(data));
                    enabled = flagInfo.enabled;
                } catch (Exception e) {
                }
                FlagHandler.this.onResult(enabled);
            }
        });
    }

    /**
     * Called on the UI thread, once per script call.
     */
    public void onResult(boolean enabled) {
    }

    @Override
    public final void onDestroy() {
    }
}
