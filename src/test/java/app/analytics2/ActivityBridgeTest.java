/*
 * Checks that once AdManager2 is registered for activity lifecycle callbacks, an activity brought
 * up by Robolectric is the current activity seen through both ActivityBridge instances.
 */
package app.analytics2;

import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.banner.manager.AdManager2;

@RunWith(RobolectricTestRunner.class)
public class ActivityBridgeTest {
    @Test
    public void theAdCodeSeesTheActivityThatTheStartFollows() {
        Application app = ApplicationProvider.getApplicationContext();
        // the host's part: HostApp.onCreate registers this through AdManager2.init, then enters the sealed BaseApplication start, which the test host cannot run
        app.registerActivityLifecycleCallbacks(AdManager2.getInstance());

        // setup drives create, start and resume, and those callbacks are what record this
        // activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        assertSame(activity, ActivityBridge.getInstance9().getCurrentActivity());
        // getContext on the other instance returns the same activity object, not the application.
        assertSame(activity, ActivityBridge.getInstance().getContext());
    }
}
