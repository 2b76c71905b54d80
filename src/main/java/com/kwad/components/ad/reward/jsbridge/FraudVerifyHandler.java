/*
 * Takes a fraud verdict sent from script and writes it into the reward page state, which is held
 * through a weak reference. The page field fraudVerifyStatus becomes 3 when the verdict reports
 * fraud and 2 otherwise, and fraudCode receives the verdict's code. No reply is sent on the
 * callback.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.guard.strings.decode.StringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.components.ad.reward.RewardContext;
import com.kwad.components.ad.reward.model.RewardFraudVerifyRespInfo;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.base.JsonModel;
import com.kwad.sdk.core.webview.responses.BridgeHandler;
import com.kwad.sdk.core.webview.responses.CallBackFunction;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class FraudVerifyHandler implements BridgeHandler {
    private WeakReference<RewardContext> pageRef;

    public FraudVerifyHandler(WeakReference<RewardContext> weakReference) {
        this.pageRef = weakReference;
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 216);
    }

    @Override
    public final void handleJsCall(String data, @NonNull CallBackFunction callback) {
        // The weak reference lets the page be collected. When it is gone, the field writes below
        // throw and land in the same catch as a parse failure, which only logs.
        RewardContext rewardContext = this.pageRef != null ? this.pageRef.get() : null;
        try {
            FraudVerifyInfo fraudVerifyInfo = new FraudVerifyInfo();
            fraudVerifyInfo.parseJson(new JSONObject(data));
            // For example, a verdict whose isFraud is true stores 3, and any other verdict stores
            // 2.
            rewardContext.fraudVerifyStatus = fraudVerifyInfo.fraudInfo.isFraud() ? 3 : 2;
            rewardContext.fraudCode = fraudVerifyInfo.fraudInfo.getCode();
        } catch (Exception e) {
            Logger.printStackTraceOnly(e);
        }
    }

    @Override
    public final void onDestroy() {
    }

    /**
     * JSON shape read by handleJsCall. A null fraudInfo makes handleJsCall throw into its catch,
     * so nothing is written.
     */
    @KsJson
    public static class FraudVerifyInfo extends JsonModel {
        public RewardFraudVerifyRespInfo.FraudDataInfo fraudInfo;
    }
}
