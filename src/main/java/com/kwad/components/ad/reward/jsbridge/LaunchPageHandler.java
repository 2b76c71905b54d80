/*
 * Handles a script request to open a page from the reward flow. The payload's fullScreen flag
 * chooses between ending playback on the reward page and launching the ad web page activity for
 * the page's ad template. The context, template and page are captured in the constructor, and
 * onDestroy drops all three references. No reply is sent on the callback.
 */
package com.kwad.components.ad.reward.jsbridge;

import android.content.Context;

import androidx.annotation.NonNull;

import com.guard.strings.decode.StringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.components.ad.reward.RewardContext;
import com.kwad.components.ad.reward.presenter.RewardPresenterHelper;
import com.kwad.components.core.page.AdWebViewActivityProxy;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.base.JsonModel;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.responses.BridgeHandler;
import com.kwad.sdk.core.webview.responses.CallBackFunction;

import org.json.JSONObject;

public final class LaunchPageHandler implements BridgeHandler {
    private AdTemplate mAdTemplate;
    private Context mContext;
    private RewardContext page;

    public LaunchPageHandler(Context context, RewardContext rewardContext) {
        this.mContext = context;
        // The template is read once here, so later changes to the page's template are not seen by
        // this handler.
        this.mAdTemplate = rewardContext.mAdTemplate;
        this.page = rewardContext;
    }

    @Override
    public final void handleJsCall(String data, @NonNull CallBackFunction callback) {
        // Any exception during parsing or launching is only logged.
        try {
            LaunchPageInfo launchPageInfo = new LaunchPageInfo();
            launchPageInfo.parseJson(new JSONObject(data));
            launchPage(launchPageInfo);
        } catch (Exception e) {
            Logger.printStackTraceOnly(e);
        }
    }

    private void launchPage(LaunchPageInfo launchPageInfo) {
        // fullScreen true finishes playback on the page, and false opens the web page activity.
        if (launchPageInfo.fullScreen) {
            RewardPresenterHelper.finishPlayback(this.page);
        } else {
            AdWebViewActivityProxy.launch(this.mContext, this.mAdTemplate);
        }
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 190);
    }

    @Override
    public final void onDestroy() {
        this.page = null;
        this.mContext = null;
        this.mAdTemplate = null;
    }

    @KsJson
    public static class LaunchPageInfo extends JsonModel {
        /**
         * Java's boolean default makes this false until parseJson sets it.
         */
        public boolean fullScreen;
    }
}
