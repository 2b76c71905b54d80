/*
 * Wires GalleryFragment by hand to an inflated binding and to an activity's fragment host, then
 * seeds the cache. It runs view, data and listener setup in that order, checks that the list shows
 * the cached days, and checks that the back image closes the page.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.storage.cache.HandlerCache;
import app.ui.binding2.RecyclerLayoutBinding;
import app.util.text.codec.bytes.TextDecoder;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryFragmentTest {

    /** Gives the fragment its activity's host, as the fragment manager does before the (native) onAttach. */
    static void host(Fragment fragment, FragmentActivity activity) throws Exception {
        // The activity's private mFragments object keeps the host in its own mHost field. That
        // value is copied into the fragment's mHost, so calls the fragment routes through its host
        // reach this activity.
        Field controller = FragmentActivity.class.getDeclaredField("mFragments");
        controller.setAccessible(true);
        Object fragments = controller.get(activity);
        Field host = fragments.getClass().getDeclaredField("mHost");
        host.setAccessible(true);
        Field fragmentHost = Fragment.class.getDeclaredField("mHost");
        fragmentHost.setAccessible(true);
        fragmentHost.set(fragment, host.get(fragments));
    }

    @Test
    public void galleryListsTheCachedDaysAndItsBackImageClosesThePage() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerLayoutBinding binding = RecyclerLayoutBinding.inflate(LayoutInflater.from(activity), null, false);
        GalleryFragment fragment = new GalleryFragment();
        fragment.setBinding(binding);
        host(fragment, activity);
        // A fresh cache instance, so entries left by other tests cannot change the row count.
        HandlerCache.instance = new HandlerCache();
        // Three days cached under the key passed here, giving the three rows asserted below.
        HandlerCache.instance.put(TextDecoder.decode(new byte[]{}, 199), Arrays.asList("mon", "tue", "wed"));

        // Setup order is views, then data, then listeners; the binding and host must already be in
        // place.
        fragment.setupViews();
        fragment.bindData();
        fragment.setupListeners();

        assertEquals(3, binding.recyclerView.getAdapter().getItemCount());
        binding.imageView.performClick();
        // Clicking the back image finishes the host activity.
        assertTrue(activity.isFinishing());
    }
}
