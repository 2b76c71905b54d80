/*
 * Bridge handler that parses reward-count JSON sent from a web page and passes the parsed
 * RewardCountInfo to a RewardCallback on the UI thread. onDestroy clears the callback. The posted
 * task checks it again, so data parsed before destroy but run after it is dropped.
 */
package com.kwad.components.ad.reward.extrareward;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.webview.responses.BridgeHandler;
import com.kwad.sdk.core.webview.responses.JsCallback;
import com.kwad.sdk.utils.CloseUtils;
import com.kwad.sdk.utils.Task;
import com.protection.strings.decoder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActionJsHandler implements BridgeHandler {
    private RewardCallback callback;

    public ActionJsHandler(RewardCallback rewardCallback) {
        this.callback = rewardCallback;
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[] {}, 206);
    }

    @Override
    public final void onDestroy() {
        this.callback = null;
    }

    @Override
    public final void handleJsCall(String data, @NonNull JsCallback jsCallback) {
        try {
            final RewardCountInfo rewardCountInfo = new RewardCountInfo();
            // Malformed JSON throws JSONException, which is only logged. In that case the callback
            // is never called and jsCallback gets no reply.
            rewardCountInfo.parseJson(new JSONObject(data));
            CloseUtils.runOnUiThread(new Task() {
                @Override
                public final void doTask() {
                    if (ActionJsHandler.this.callback != null) {
                        ActionJsHandler.this.callback.onRewardInfoReceived(rewardCountInfo);
                    }
                }
            });
        } catch (JSONException e) {
            Logger2.printStackTraceOnly(e);
        }
    }
}
