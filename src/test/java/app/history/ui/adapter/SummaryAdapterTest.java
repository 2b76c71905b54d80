/*
 * Clicks the first row of a SummaryAdapter holding one plan and records the PlanRef that its item
 * listener receives. The click is raised by reading BaseItemAdapter's private itemClickListener
 * through reflection and calling it with position 0, so no list or layout is needed. The recorded
 * ref must carry the clicked plan and an index different from the one a new plan uses.
 */
package app.history.ui.adapter;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding.library.adapter.base.BaseItemAdapter;
import app.databinding.library.callback.ItemClickListener;
import app.plan.entity.CalendarPlan;
import app.plan.entity.PlanRef;
import calendar.plan.relation.PlanWithRepeats;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class SummaryAdapterTest {

    @Test
    public void clickOnTheFirstPlanOpensItForEditingNotAsANewPlan() throws Exception {
        PlanWithRepeats plan = new PlanWithRepeats(new CalendarPlan("Run", 60000L, "", false), Collections.emptyList());
        SummaryAdapter adapter = new SummaryAdapter();
        adapter.setItems(Collections.singletonList(plan));
        // A one-element array, so the lambda can store the ref it receives.
        PlanRef[] opened = new PlanRef[1];
        adapter.setItemListener((ref, title, description, time, done) -> {
            opened[0] = ref;
            // The listener is a Kotlin function type, so the Java lambda has to return Unit.
            return Unit.INSTANCE;
        });

        // The field is read from BaseItemAdapter because it is declared there, not on
        // SummaryAdapter.
        Field field = BaseItemAdapter.class.getDeclaredField("itemClickListener");
        field.setAccessible(true);
        ((ItemClickListener) field.get(adapter)).onItemClick(adapter, new View(ApplicationProvider.getApplicationContext()), 0);

        // Same object, not an equal copy: the listener must receive the plan instance held in the
        // list.
        assertSame(plan, opened[0].getRef());
        // The editor (app.event.DownloadManager2) takes index 0 for the add button's new plan.
        assertNotEquals(new PlanRef(0, null).getIndex(), opened[0].getIndex());
    }
}
