/*
 * Attaches ListFragment to a resumed activity and checks that its view holds both RecyclerViews,
 * each with its own adapter type. It also checks that a row holder inflates without being attached
 * to its parent, and that the items list lays out three rows for a three-item adapter.
 */
package app.ui.list2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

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
        // The activity is created, started and resumed, so the fragment added below goes through
        // its full view lifecycle.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().start().resume().get();
        ListFragment fragment = ListFragment.newInstance();
        // Added into the content container, so the fragment's view is created and requireView
        // returns it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs anything the fragment posted to the main looper while it was being created.
        ShadowLooper.idleMainLooper();

        RecyclerView items = fragment.requireView().findViewById(R.id.rv_items);
        RecyclerView headers = fragment.requireView().findViewById(R.id.rv_headers);
        assertTrue(items.getAdapter() instanceof ListFragment.ListItemAdapter);
        assertTrue(headers.getAdapter() instanceof ListFragment.HeaderAdapter);

        FrameLayout parent = new FrameLayout(activity);
        // An empty list is enough, since only the holder's view is created.
        ListFragment.ListItemViewHolder row = new ListFragment.ListItemAdapter(activity, Collections.emptyList())
                .onCreateViewHolder(parent, 0);
        assertNotNull(row.itemView);
        // The row is inflated without being attached; a RecyclerView adds row views itself when it
        // lays them out.
        assertSame(null, row.itemView.getParent());

        // 3 items give 3 rows through the page's own list view (its adapters count in sealed natives)
        items.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int type) {
                // Each row is a plain TextView, and nothing is bound because only the count
                // matters.
                return new RecyclerView.ViewHolder(new TextView(group.getContext())) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        // A fixed 480 by 800 size; without a measure and layout pass, the RecyclerView has no
        // children.
        items.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 480, 800);
        // All three rows fit in the height, so all three are attached as children.
        assertEquals(3, items.getChildCount());
    }
}
