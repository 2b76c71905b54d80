package app.ui.list2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.ui.main.R;

@RunWith(RobolectricTestRunner.class)
public class ListFragmentTest {

    @Test
    public void listPageGetsItsViewFromItsBindingAndFillsBothLists() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().start().resume().get();
        ListFragment fragment = ListFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();

        RecyclerView items = fragment.requireView().findViewById(R.id.rv_items);
        RecyclerView headers = fragment.requireView().findViewById(R.id.rv_headers);
        assertTrue(items.getAdapter() instanceof ListFragment.ListItemAdapter);
        assertTrue(headers.getAdapter() instanceof ListFragment.HeaderAdapter);

        FrameLayout parent = new FrameLayout(activity);
        ListFragment.ListItemViewHolder row = new ListFragment.ListItemAdapter(activity, Collections.emptyList())
                .onCreateViewHolder(parent, 0);
        assertNotNull(row.itemView);
        assertSame(null, row.itemView.getParent());
    }
}
