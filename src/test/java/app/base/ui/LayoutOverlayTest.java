/*
 * Robolectric test for LayoutOverlay's hide and show; the main looper is advanced half a second
 * after each call so the fade can finish.
 */
package app.base.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.lemondate.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LayoutOverlayTest {

    @Test
    public void showAfterHideFadesTheOverlayInVisiblyAndMarksItShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutOverlay overlay = new LayoutOverlay(activity, R.layout.s6q, null);
        View view = overlay.getOverlayView();

        // After hiding and letting the fade run, the view is gone and the overlay reports itself
        // hidden.
        overlay.hide();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.GONE, view.getVisibility());
        assertFalse(overlay.isShown());

        overlay.show();
        // show makes the view visible at once; isShown and isVisible are checked only after the
        // fade has had half a second.
        assertEquals(View.VISIBLE, view.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(overlay.isShown());
        assertTrue(overlay.isVisible());
    }
}
