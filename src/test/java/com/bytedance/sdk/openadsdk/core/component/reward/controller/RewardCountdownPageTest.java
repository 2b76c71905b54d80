/*
 * Checks that with no seconds played, the remaining count equals the reward duration set on the
 * page.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.controller;

import static org.junit.Assert.assertEquals;

import com.bytedance.sdk.openadsdk.core.config.AdModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardCountdownPageTest {
    @Test
    public void remainingCountIsTheRewardSecondsLessThePlayedOnes() {
        RewardCountdownPage page = new RewardCountdownPage(null, new AdModel());
        // The field is set directly and nothing has counted down, so 20 minus 0 played gives 20.
        page.rewardDuration = 20;
        assertEquals(20, page.getRemainingCount());
    }
}
