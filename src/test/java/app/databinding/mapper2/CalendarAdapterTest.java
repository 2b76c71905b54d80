/*
 * Lays out a RecyclerView with a CalendarAdapter that holds two days of weather, each a header row
 * followed by one entry row, and inspects the bound child views. Judging by the views each row
 * fills, the last ItemData argument picks the row kind: 0 for a day header and 1 for an entry.
 * Header dividers must show on every header but the first, and entry dividers on every entry but
 * the last.
 */
package app.databinding.mapper2;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.lemondate.android.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalendarAdapterTest {

    @Test
    public void dayHeadersAndEntriesShowTheirTextsWithDividersOnlyBetweenRows() {
        Context context = ApplicationProvider.getApplicationContext();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        CalendarAdapter adapter = new CalendarAdapter();
        list.setAdapter(adapter);
        adapter.setItems(Arrays.asList(
                new ItemData("", 0, "", "", "Mon", 0),
                new ItemData("Sunny", R.drawable.kpn, "21", "08:00", "Mon", 1),
                new ItemData("", 0, "", "", "Tue", 0),
                new ItemData("Rain", R.drawable.kpn, "18", "09:00", "Tue", 1)));
        // An exact 480 by 4000 pass is tall enough for all four rows to be laid out, so getChildAt
        // reaches every position in adapter order.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);

        // Children follow adapter order: positions 0 and 2 are the headers, 1 and 3 the entries.
        View firstHeader = list.getChildAt(0);
        View secondHeader = list.getChildAt(2);
        assertEquals("Mon", ((TextView) firstHeader.findViewById(R.id.l84)).getText().toString());
        // The first header has no row above it, so its divider stays hidden; the second header
        // follows Monday's entry and shows it.
        assertEquals(View.GONE, firstHeader.findViewById(R.id.oua).getVisibility());
        assertEquals(View.VISIBLE, secondHeader.findViewById(R.id.oua).getVisibility());

        View firstEntry = list.getChildAt(1);
        View lastEntry = list.getChildAt(3);
        assertEquals("Sunny", ((TextView) firstEntry.findViewById(R.id.rt0)).getText().toString());
        assertEquals("08:00", ((TextView) firstEntry.findViewById(R.id.ghl)).getText().toString());
        assertEquals(View.VISIBLE, firstEntry.findViewById(R.id.e6x).getVisibility());
        // The last entry hides its divider, since no row follows it.
        assertEquals(View.GONE, lastEntry.findViewById(R.id.e6x).getVisibility());
    }
}
