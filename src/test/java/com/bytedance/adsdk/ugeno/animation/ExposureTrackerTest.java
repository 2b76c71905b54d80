/*
 * Checks that a new ExposureTracker starts with a zero limit and no limit set, and that one image
 * error on a view produces exactly one EventMessage of type -3 aimed at that view.
 */
package com.bytedance.adsdk.ugeno.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.bytedance.adsdk.ugeno.widget.frame.FrameWidget;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExposureTrackerTest {

    /** A new tracker counts from zero, and an image failing past its limit is told to the render callback. */
    @Test
    public void newTrackerCountsAndReportsAFailedImage() {
        ExposureTracker tracker = new ExposureTracker();
        assertEquals(0, tracker.computeLimit());
        assertFalse(tracker.hasLimit());
        List<EventMessage> results = new ArrayList<>();
        // Collecting messages in a list lets the test count exactly what onViewError sends.
        tracker.setCallback(results::add);
        FrameWidget root = new FrameWidget(RuntimeEnvironment.getApplication());
        // With the limit still at zero, a single failure is expected to produce a report.
        tracker.onViewError(root, "a.png");
        assertEquals(1, results.size());
        assertEquals(-3, results.get(0).getType());
        assertSame(root, results.get(0).getTarget());
    }
}
