/*
 * Feeds a mix of plans into DayScheduleSorter and reads the filtered, ordered list it publishes on
 * HistoryViewModel's history LiveData.
 */
package app.reminder.ui.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.plan.entity.CalendarPlan;
import app.plan.entity.PlanRepeat;
import app.plan.entity.PlanRepeatDetail;
import app.plan.ui.PlanTextUtils;
import calendar.plan.relation.PlanWithRepeats;
import calendar.plan.relation.RepeatWithWeeks;

@RunWith(RobolectricTestRunner.class)
public class DayScheduleSorterTest {
    /**
     * Builds a plan with a single repeat rule naming a weekday. When doneAt is given, it also adds
     * one detail record stamped with that time.
     */
    private static PlanWithRepeats plan(long id, boolean completed, String rule, Long doneAt) {
        CalendarPlan plan = new CalendarPlan("p" + id, 60000L, "", completed);
        plan.planId = id;
        List<PlanRepeatDetail> weeks = doneAt == null ? Collections.emptyList()
                : Collections.singletonList(new PlanRepeatDetail(id, doneAt));
        return new PlanWithRepeats(plan, Collections.singletonList(new RepeatWithWeeks(new PlanRepeat(id, rule, true), weeks)));
    }

    @Test
    public void keepsTodaysPlansMarksTheDoneOneAndSortsThem() {
        // Calendar's DAY_OF_WEEK starts at 1 for Sunday, so subtracting 1 gives the 0 to 6 index
        // that weekdayName takes.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        String weekday = PlanTextUtils.INSTANCE.weekdayName(today);
        long now = System.currentTimeMillis();
        PlanWithRepeats doneToday = plan(1, false, weekday, now);
        PlanWithRepeats doneYesterday = plan(2, false, weekday, now - 86_400_000L);
        PlanWithRepeats completed = plan(3, true, weekday, null);
        PlanWithRepeats completedLater = plan(5, true, weekday, null);
        // (today + 1) % 7 wraps 6 back to 0, so this plan's rule never names today.
        PlanWithRepeats otherDay = plan(4, false, PlanTextUtils.INSTANCE.weekdayName((today + 1) % 7), now);
        HistoryViewModel model = new HistoryViewModel();

        new DayScheduleSorter(model).invoke(Arrays.asList(completed, doneToday, otherDay, completedLater, doneYesterday));

        // The plan for another weekday is dropped. The two uncompleted plans come before the two
        // completed ones, with id 2 before 1 and id 5 before 3.
        assertEquals(Arrays.asList(doneYesterday, doneToday, completedLater, completed), model.getHistoryItems().getValue());
        // The plan stamped as done at the current time is marked expired.
        assertTrue(doneToday.getPlan().getExpired());
    }
}
