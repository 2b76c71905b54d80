/*
 * Parses a script payload into a TachikomaSwitchInfo and hands it to the listener set through
 * setListener. onDestroy clears the listener. No reply is sent on the callback.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.guard.strings.decode.StringDecoder;
import com.kwad.components.core.webview.tachikoma.model.TachikomaSwitchInfo;
import com.kwad.sdk.core.webview.responses.BridgeHandler;
import com.kwad.sdk.core.webview.responses.CallBackFunction;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResultDataHandler implements BridgeHandler {
    private ResultDataListener listener;

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 140);
    }

    @Override
    public final void handleJsCall(String data, @NonNull CallBackFunction callback) {
        // Parsing happens even when no listener is set.
        TachikomaSwitchInfo tachikomaSwitchInfo = new TachikomaSwitchInfo();
        try {
            tachikomaSwitchInfo.parseJson(new JSONObject(data));
            // The listener is read into a local once, so the null check and the call see the same
            // reference even if the field is cleared in between.
            ResultDataListener resultDataListener = this.listener;
            if (resultDataListener != null) {
                resultDataListener.onData(tachikomaSwitchInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void setListener(ResultDataListener resultDataListener) {
        this.listener = resultDataListener;
    }

    @Override
    public final void onDestroy() {
        this.listener = null;
    }

    public interface ResultDataListener {
        void onData(TachikomaSwitchInfo data);
    }
}
