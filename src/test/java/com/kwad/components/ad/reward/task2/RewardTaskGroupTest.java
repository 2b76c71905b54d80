package com.kwad.components.ad.reward.task2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardTaskGroupTest {
    @Test
    public void groupCompletesWhenInstallAndExtraAreDoneAndCountsTheOpenSteps() {
        RewardTaskGroup group = new RewardTaskGroup();
        assertFalse(group.isCompleted());
        assertEquals("play and extra are open", 2, group.getIncompleteCount());

        group.completeInstall();
        assertTrue(group.isInstallCompleted());
        assertFalse("the extra step is still open", group.isCompleted());

        group.completeExtra();
        assertTrue(group.isCompleted());
        assertEquals("only play is open", 1, group.getIncompleteCount());
        assertFalse(group.isPlayCompleted());

        group.completePlay();
        assertEquals(0, group.getIncompleteCount());
    }
}
