/*
 * Extends the general ad action handler for playable content on the reward page. onAction first
 * tries handleAction, which may intercept one action type and switch the reward page after a
 * delay; any action it does not intercept goes to the superclass. Action results are reported
 * through RewardReporter. fillLogParams stamps the log with the page video player's play duration,
 * or with the start duration given at construction when the page is gone.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.ad.reward.RewardContext;
import com.kwad.components.ad.reward.statusbar.RewardReporter;
import com.kwad.components.core.webview.jshandler.AdActionHandler;
import com.kwad.sdk.core.adlog.builder.AdLogParamsBuilder;
import com.kwad.sdk.core.config.SdkConfig2;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.JsBridgeContext;
import com.kwad.sdk.utils.CloseUtils;
import com.kwad.sdk.utils.Task;

import java.lang.ref.WeakReference;

import app.shield.text.codec.runtime.StringDecoder;

import org.json.JSONObject;

public final class PlayableActionHandler extends AdActionHandler {
    /**
     * The value -1 marks no start duration, and only values above 0 are ever logged.
     */
    private long startDuration = -1;
    private String pageId;
    /**
     * Stays null when the constructor gets a null page. That disables interception and makes logs
     * use startDuration.
     */
    private WeakReference<RewardContext> pageRef;

    public PlayableActionHandler(RewardContext rewardContext, String pageId, long startDuration, JsBridgeContext bridgeContext) {
        super(bridgeContext);
        this.pageId = pageId;
        this.startDuration = startDuration;
        if (rewardContext != null) {
            this.pageRef = new WeakReference<>(rewardContext);
        }
    }

    private static boolean isVerifyPassed(String extraData) {
        try {
            // True only when the extra JSON has this field equal to 18. A missing field gives 0
            // from optInt, and null or malformed data falls into the catch; both give false.
            if (new JSONObject(extraData).optInt(StringDecoder.decodeString(new byte[]{}, 255)) == 18) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public final void reportAction(boolean actionResult, AdTemplate adTemplate, @Nullable JSONObject extra, @Nullable AdLogParamsBuilder logParams) {
        // The extra JSON is not forwarded, and null is passed in its place.
        RewardReporter.report(actionResult, adTemplate, null, logParams);
    }

    // Action type 140 switches the reward page after a short delay instead of the default handling.
    private boolean handleAction(AdActionHandler.ActionParams actionParams) {
        // Interception needs every condition to hold: the type is 140, the config switch is on,
        // the extra data passes isVerifyPassed, and the page is still reachable.
        if (actionParams.getActionType() != 140 || !SdkConfig2.isActionInterceptEnabled() || !isVerifyPassed(actionParams.getExtraData()) || this.pageRef == null || this.pageRef.get() == null) {
            return false;
        }
        // Read into a local so the delayed task holds a strong reference to the page until it
        // runs.
        RewardContext rewardContext = this.pageRef.get();
        CloseUtils.runOnUiThreadDelay(new Task() {
            @Override
            public final void doTask() {
                rewardContext.switchPage(PlayableActionHandler.this.pageId);
            }
        }, 1500L);
        return true;
    }

    @Override
    public final void onAction(@NonNull AdActionHandler.ActionParams actionParams) {
        if (!handleAction(actionParams)) {
            super.onAction(actionParams);
        }
    }

    @Override
    public final void fillLogParams(AdLogParamsBuilder logParams) {
        super.fillLogParams(logParams);
        // With no page, the timestamp is set only when startDuration is positive. Otherwise the
        // values filled by the superclass stand.
        if (this.pageRef == null || this.pageRef.get() == null) {
            long duration = this.startDuration;
            if (duration > 0) {
                logParams.setTimestamp(duration);
                return;
            }
            return;
        }
        // The play duration is read from the page's current video player at the moment of logging.
        logParams.setTimestamp(this.pageRef.get().videoPlayer.getPlayDuration());
    }
}
