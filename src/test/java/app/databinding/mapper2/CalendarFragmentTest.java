/*
 * Runs CalendarFragment.setupViews on a hand-inflated ListItemBinding without a fragment
 * transaction, so the fragment is first given its activity's host by reflection. The title comes
 * from HandlerCache under a decoded key and falls back to a decoded default when nothing is
 * cached. The list must get a CalendarAdapter, and the start image must finish the activity.
 * HandlerCache.instance is replaced first, so no earlier value for the key can leak in.
 */
package app.databinding.mapper2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.security.strings.TextDecoder;
import app.storage.cache.HandlerCache;
import app.ui.binding.layouts.ListItemBinding;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalendarFragmentTest {

    /** Gives the fragment its activity's host, as the fragment manager does before the (native) onAttach. */
    private static void host(Fragment fragment, FragmentActivity activity) throws Exception {
        // These are private field names of the androidx fragment classes, so this reflection
        // depends on those names staying as they are.
        Field controller = FragmentActivity.class.getDeclaredField("mFragments");
        controller.setAccessible(true);
        Object fragments = controller.get(activity);
        Field host = fragments.getClass().getDeclaredField("mHost");
        host.setAccessible(true);
        Field fragmentHost = Fragment.class.getDeclaredField("mHost");
        fragmentHost.setAccessible(true);
        // With mHost set, getActivity() on the fragment resolves to the test activity, which lets
        // the click below finish it.
        fragmentHost.set(fragment, host.get(fragments));
    }

    @Test
    public void hourlyPageShowsTheCachedTitleOrItsDefaultAndBackClosesIt() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A new cache starts empty, so the first fragment has to fall back to the default title.
        HandlerCache.instance = new HandlerCache();
        // The key is kept as decoded and reused for the put below, so the test never depends on
        // its text.
        String titleKey = TextDecoder.decode(new byte[]{}, 83);

        ListItemBinding untitled = ListItemBinding.inflate(LayoutInflater.from(activity), null, false);
        CalendarFragment first = new CalendarFragment();
        first.setBinding(untitled);
        host(first, activity);
        first.setupViews();
        // Nothing is cached yet, so the title shows the decoded default.
        assertEquals(TextDecoder.decode(new byte[]{}, 87), untitled.titleText.getText().toString());

        // Stored after the first fragment ran, so only the second fragment, set up on a fresh
        // binding, can show it.
        HandlerCache.instance.put(titleKey, "Hangzhou");
        ListItemBinding binding = ListItemBinding.inflate(LayoutInflater.from(activity), null, false);
        CalendarFragment fragment = new CalendarFragment();
        fragment.setBinding(binding);
        host(fragment, activity);
        fragment.setupViews();

        assertEquals("Hangzhou", binding.titleText.getText().toString());
        assertTrue(binding.itemList.getAdapter() instanceof CalendarAdapter);
        // imageStart acts as the back control and finishes the host activity.
        binding.imageStart.performClick();
        assertTrue(activity.isFinishing());
    }
}
