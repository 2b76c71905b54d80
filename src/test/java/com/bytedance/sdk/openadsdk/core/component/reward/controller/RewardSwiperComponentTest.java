/*
 * Checks that RewardSwiperComponent passes visibility changes to its page layout, pausing on hide
 * and resuming on show, in that order. The layout field is replaced by a subclass that records
 * each call in a list.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.controller;

import static org.junit.Assert.assertEquals;

import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.component.reward.layout.PlayableLayout;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardSwiperComponentTest {
    /** Hiding the page pauses its layout; showing it again resumes the layout. */
    @Test
    public void shownPageResumesTheLayoutThatHidingPaused() {
        TTBaseVideoActivity activity = Robolectric.buildActivity(TTBaseVideoActivity.class).get();
        AdModel ad = new AdModel();
        List<String> calls = new ArrayList<>();
        RewardSwiperComponent swiper = new RewardSwiperComponent(activity, ad);
        // Both overrides return null; the test checks only which calls arrive and in what order.
        swiper.pageLayout = new PlayableLayout(activity, ad, false) {
            @Override public Object pause() { calls.add("pause"); return null; }
            @Override public Object resume() { calls.add("resume"); return null; }
        };
        swiper.onVisibilityChanged(false);
        swiper.onVisibilityChanged(true);
        // Comparing the whole list checks both that each call happened once and that the pause
        // came before the resume.
        assertEquals(List.of("pause", "resume"), calls);
    }
}
