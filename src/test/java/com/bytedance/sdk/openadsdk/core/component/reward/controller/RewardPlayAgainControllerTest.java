/*
 * Checks that RewardPlayAgainController, on one progress tick under a playback config, pauses the
 * video exactly once. A subclass of the video activity counts pauseVideo calls, and the
 * controller's video controller and page bridge fields are set by hand, the bridge answering false
 * from isReady.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.controller;

import static org.junit.Assert.assertEquals;

import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.component.reward.playback.RewardVideoController;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdPlaybackConfig;
import com.stringguard.runtime.decode.StringDecoder;

import app.protect.strings.codec.table.StringCipher;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardPlayAgainControllerTest {
    /**
     * Counting calls instead of pausing real playback lets the test see how many times the
     * controller asked for a pause.
     */
    public static class VideoActivity extends TTBaseVideoActivity {
        int pauses;
        @Override public void pauseVideo() { pauses++; }
    }

    /** Once the configured play time is reached, the play-again dialog shows and the running video is paused. */
    @Test
    public void dialogPausesTheRunningVideo() throws Exception {
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class).get();
        AdModel ad = new AdModel();
        // The config object is nested under a key of the playback config, and its two values, 2
        // and 0, are the settings the controller reads on each tick.
        JSONObject config = new JSONObject().put(StringDecoder.decodeString(new byte[]{}, 142), 2)
                .put(StringCipher.decodeString(new byte[]{}, 78), 0);
        ad.setPlaybackConfig(new AdPlaybackConfig(new JSONObject().put(StringCipher.decodeString(new byte[]{}, 69), config)));
        RewardPlayAgainController controller = new RewardPlayAgainController(activity, ad);
        // Both fields are assigned directly because the activity is built but not created, so
        // nothing else sets them.
        controller.videoController = new RewardVideoController(activity);
        controller.bridge = new BaseRewardComponent.PageBridge() {
            @Override public boolean isReady() { return false; }
        };
        controller.onPlayProgress();
        // One tick must give exactly one pause; a second would mean the video was paused twice.
        assertEquals(1, activity.pauses);
    }
}
