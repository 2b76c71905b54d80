/*
 * Counts loadData calls on a LazyFragment subclass to pin down when lazy loading fires. It fires
 * once when the fragment is added and again on each reveal, but never while hidden or while lazy
 * loading is switched off.
 */
package app.ui.lazy;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LazyFragmentTest {

    public static class CountingFragment extends LazyFragment {
        int loads;
        boolean enabled = true;

        @Override
        public void loadData() {
            loads++;
        }

        @Override
        public boolean isLazyEnabled() {
            return enabled;
        }
    }

    @Test
    public void loadsOnceCreatedAndAgainEachTimeItIsShownButNotWhileHiddenOrDisabled() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CountingFragment fragment = new CountingFragment();
        // commitNow runs the add synchronously, and the first load happens during it.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "lazy").commitNow();
        assertEquals(1, fragment.loads);

        // Hiding does not load; showing again does.
        fragment.onHiddenChanged(true);
        assertEquals(1, fragment.loads);
        fragment.onHiddenChanged(false);
        assertEquals(2, fragment.loads);

        // With isLazyEnabled returning false, becoming visible to the user loads nothing.
        fragment.enabled = false;
        fragment.setUserVisibleHint(true);
        assertEquals(2, fragment.loads);
    }
}
