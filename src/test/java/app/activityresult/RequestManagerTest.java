/*
 * Checks that RequestManager finishes pending requests once the lifecycle of the page that started
 * them reaches DESTROYED.
 */
package app.activityresult;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {
    @Test
    public void requestsOfAStarterWhosePageIsDestroyedAreFinished() {
        // A bare LifecycleOwner backed by its own LifecycleRegistry lets the test move through
        // states by hand without an activity.
        LifecycleOwner page = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        LifecycleRegistry lifecycle = (LifecycleRegistry) page.getLifecycle();
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        ClickConfig starter = new ClickConfig(Uri.parse("app://plan/list"));
        // Only the starter carries a lifecycle. The copy's id is the starter's id with -1
        // appended, and the asserts show it is cleared together with the starter.
        starter.lifecycle = lifecycle;
        ClickConfig copy = new ClickConfig(Uri.parse("app://plan/list"));
        copy.id = starter.id + "-1";

        // Constructing the RequestBuilder is enough to register the listed requests as pending;
        // the object itself is not kept.
        new RequestBuilder(starter, Arrays.asList(starter, copy), 2, null);
        assertTrue(RequestManager.pending.containsKey(copy.id));

        // Moving to DESTROYED must finish both the starter and its copy.
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);

        assertFalse(RequestManager.pending.containsKey(starter.id));
        assertFalse(RequestManager.pending.containsKey(copy.id));
    }
}
