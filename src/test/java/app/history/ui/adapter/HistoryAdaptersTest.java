/*
 * Binds one PlanWithRepeats at a time through SummaryAdapter.convert and DetailAdapter.convert and
 * reads the resulting texts from the row views. holderFor inflates a row layout and builds the
 * matching binding class over it, so the adapters find a data binding on the holder; text looks up
 * a TextView by id. The summary row must show the title, the formatted minutes and the
 * description. The history row must show the title and a done or not-done label.
 */
package app.history.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lemondate.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.databinding.layout3.views.DialogBinding;
import app.databinding.layout3.views.ProfileCardBinding;
import app.plan.entity.CalendarPlan;
import app.plan.ui.PlanTextUtils;
import calendar.plan.relation.PlanWithRepeats;

@RunWith(RobolectricTestRunner.class)
public class HistoryAdaptersTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    private BaseDataBindingHolder<?> holderFor(int layout, boolean summary) {
        View view = LayoutInflater.from(context).inflate(layout, null);
        if (summary) {
            // The binding object is not kept: building it over the view attaches it to that view,
            // which is where the holder looks it up.
            new ProfileCardBinding(null, view);
        } else {
            new DialogBinding(null, view);
        }
        return new BaseDataBindingHolder<>(view);
    }

    private String text(BaseDataBindingHolder<?> holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void summaryRowShowsThePlansTitleMinutesAndDescription() {
        BaseDataBindingHolder<?> holder = holderFor(R.layout.wmo, true);
        new SummaryAdapter().convert(holder, new PlanWithRepeats(
                new CalendarPlan("Run", 180000L, "in the park", false), Collections.emptyList()));

        assertEquals("Run", text(holder, R.id.wmo_o000));
        assertEquals(PlanTextUtils.INSTANCE.formatMinutes(180000L), text(holder, R.id.wmo_oo0ooooo));
        assertEquals("in the park", text(holder, R.id.wmo_oooo0oo0));
    }

    @Test
    public void historyRowTellsDoneFromNotDone() {
        // One adapter serves both rows, and each row gets a fresh holder, so texts from the first
        // bind cannot satisfy the second check.
        DetailAdapter adapter = new DetailAdapter();
        BaseDataBindingHolder<?> done = holderFor(R.layout.sp8, false);
        adapter.convert(done, new PlanWithRepeats(new CalendarPlan("Read", 60000L, "", true), Collections.emptyList()));
        assertEquals("Read", text(done, R.id.sp8_o000));
        // completed = true must give the R.string.p2i label.
        assertEquals(context.getString(R.string.p2i), text(done, R.id.sp8_oooo0oo0));

        BaseDataBindingHolder<?> open = holderFor(R.layout.sp8, false);
        adapter.convert(open, new PlanWithRepeats(new CalendarPlan("Read", 60000L, "", false), Collections.emptyList()));
        // completed = false gives R.string.f8b instead; the title check is not repeated.
        assertEquals(context.getString(R.string.f8b), text(open, R.id.sp8_oooo0oo0));
    }
}
