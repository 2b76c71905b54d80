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

        @Override
        public void loadData() {
            loads++;
        }
    }

    @Test
    public void loadsOnceCreatedAndAgainEachTimeItIsShownButNotWhileHidden() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CountingFragment fragment = new CountingFragment();
        fragment.setUserVisibleHint(true);
        assertEquals(0, fragment.loads);

        activity.getSupportFragmentManager().beginTransaction().add(fragment, "lazy").commitNow();
        assertEquals(1, fragment.loads);

        activity.getSupportFragmentManager().beginTransaction().hide(fragment).commitNow();
        assertEquals(1, fragment.loads);
        activity.getSupportFragmentManager().beginTransaction().show(fragment).commitNow();
        assertEquals(2, fragment.loads);
    }
}
