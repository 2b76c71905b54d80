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
        // what AdManager2.init, called from the application's start, registers
        app.registerActivityLifecycleCallbacks(AdManager2.getInstance());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        assertSame(activity, ActivityBridge.getInstance9().getCurrentActivity());
        assertSame(activity, ActivityBridge.getInstance().getContext());
    }
}
