/*
 * Drives the countdown fragment's view setup with a binding inflated outside any host and a plan
 * placed in the shared handler cache. It checks that the plan's title reaches the title view and
 * that the repeat for the current weekday is the one selected. The setup call is expected to throw
 * once it starts the clock, so the later assertions show that reading the plan and choosing the
 * repeat happen before that step.
 */
package app.ui.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.test.core.app.ApplicationProvider;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

import app.databinding.layout3.views.NetworkStatusBinding;
import app.reminder.ui.databinding.BaseActivityTask;
import app.plan.entity.CalendarPlan;
import app.plan.entity.PlanRepeat;
import app.plan.ui.PlanTextUtils;
import app.storage.cache.HandlerCache;
import calendar.plan.relation.PlanWithRepeats;
import calendar.plan.relation.RepeatWithWeeks;
import com.lemondate.android.R;
import com.protect.text.runtime.StringDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimerFragmentTest {

    @Test
    public void countdownPageShowsThePlanAndPicksTodaysRepeat() {
        Context context = ApplicationProvider.getApplicationContext();
        BaseActivityTask binding = new NetworkStatusBinding(null,
                LayoutInflater.from(context).inflate(R.layout.tja, null));
        // Calendar numbers Sunday as 1, so subtracting one gives an index from 0 to 6; a
        // Wednesday, 4, becomes 3.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        // The modulo wraps Saturday's 6 round to 0, so this repeat always names a day other than
        // today.
        PlanRepeat other = new PlanRepeat(7L, PlanTextUtils.INSTANCE.weekdayName((today + 1) % 7), true);
        PlanRepeat todays = new PlanRepeat(7L, PlanTextUtils.INSTANCE.weekdayName(today), true);
        // The non-matching repeat is listed first, so the fragment has to look for today's entry
        // instead of taking the first one.
        PlanWithRepeats plan = new PlanWithRepeats(new CalendarPlan("Read", 60_000L, "", false),
                Arrays.asList(new RepeatWithWeeks(other, Collections.emptyList()),
                        new RepeatWithWeeks(todays, Collections.emptyList())));
        // A fresh cache instance keeps entries from other tests out, and the plan is stored under
        // the key the fragment reads it from.
        HandlerCache.instance = new HandlerCache();
        HandlerCache.instance.put(StringDecoder.decode(new byte[]{}, 205), plan);
        TimerFragment fragment = new TimerFragment();
        fragment.setBinding(binding);

        // Outside a host the fragment has no view lifecycle, so starting the clock is the step that fails.
        assertThrows(IllegalStateException.class, fragment::setupViews);

        assertEquals("Read", binding.titleView.getText().toString());
        // The same instance must come back, which shows the selection returns the stored repeat
        // and not a copy.
        assertSame(todays, fragment.getSelectedSchedule());
    }
}
