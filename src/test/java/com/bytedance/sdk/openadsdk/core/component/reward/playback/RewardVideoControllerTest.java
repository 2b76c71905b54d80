/*
 * Checks that calling setVolume on a fresh RewardVideoController leaves its player null instead of
 * creating one.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.playback;

import static org.junit.Assert.assertNull;

import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoControllerTest {
    /** Setting the volume before a player is made (or after release) does nothing. */
    @Test
    public void volumeWithNoPlayerIsIgnored() {
        RewardVideoController controller = new RewardVideoController(Robolectric.buildActivity(TTBaseVideoActivity.class).get());
        // The test needs only that this call neither throws nor makes a player.
        controller.setVolume(0.5f);
        assertNull(controller.player);
    }
}
