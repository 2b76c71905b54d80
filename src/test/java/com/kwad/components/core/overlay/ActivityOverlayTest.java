/*
 * Checks that ActivityOverlay.show places an OverlayView as the last child of the front Activity's
 * content view. It also checks that onDismiss is called once when that Activity is destroyed.
 * AdManager2's lifecycle callbacks are registered before the Activity is built, because the
 * overlay finds the front activity through them.
 */
package com.kwad.components.core.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.kwad.sdk.core.response.model.AdTemplate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ads.banner.manager.AdManager2;

@RunWith(RobolectricTestRunner.class)
public class ActivityOverlayTest {
    @Test
    public void theOverlayGoesOnTheActivityInFrontAndIsReleasedWithIt() {
        // what the application's start registers (AdManager2.init), which the ActivityBridge reads
        ApplicationProvider.<Application>getApplicationContext().registerActivityLifecycleCallbacks(AdManager2.getInstance());
        // Built after the registration, so the callbacks see this activity being created and
        // resumed.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        int[] dismissed = new int[1];

        boolean shown = new ActivityOverlay().show(new AdTemplate(), new OverlayListener() {
            @Override
            public void onDismiss() {
                dismissed[0]++;
            }
        });
        assertTrue(shown);
        // The last child is drawn on top of the activity's content.
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof OverlayView);

        // Going through pause, stop and destroy must dismiss the overlay exactly once, not once
        // per step.
        controller.pause().stop().destroy();
        assertEquals(1, dismissed[0]);
    }
}
