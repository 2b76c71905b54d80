/*
 * Shows that the shared click handler flips the enabled flag of only the row at the clicked
 * position, using a two-item adapter of repeat days.
 */
package app.reminder.ui.selection;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding.library.adapter.base.BaseItemAdapter;
import app.plan.entity.PlanRepeat;

@RunWith(RobolectricTestRunner.class)
public class ItemCheckTogglerTest {
    @Test
    public void aClickTogglesOnlyTheClickedRepeatDay() {
        PlanRepeat monday = new PlanRepeat(1, "Mon", true);
        PlanRepeat tuesday = new PlanRepeat(1, "Tue", false);
        // The empty anonymous body makes a concrete adapter. Layout id 0 is enough because no row
        // is ever inflated here.
        BaseItemAdapter<PlanRepeat, BaseViewHolder> adapter =
                new BaseItemAdapter<PlanRepeat, BaseViewHolder>(0, Arrays.asList(monday, tuesday)) {
                };
        View view = new View(ApplicationProvider.getApplicationContext());

        // Position 1 is tuesday, which goes from false to true. Monday at position 0 keeps its
        // value.
        ItemCheckToggler.INSTANCE.onItemClick(adapter, view, 1);
        assertTrue(tuesday.enabled);
        assertTrue(monday.enabled);

        // Clicking position 0 turns monday off, so the handler toggles the flag rather than only
        // setting it.
        ItemCheckToggler.INSTANCE.onItemClick(adapter, view, 0);
        assertFalse(monday.enabled);
    }
}
