/*
 * Checks how BindingDialog normalises its dim amount and sets up its window, through a minimal
 * subclass that supplies only a height and a gravity.
 */
package app.ui.dialog3;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingDialogTest {

    /**
     * No binding or observable is created, because neither test ever shows the dialog.
     */
    static class BottomDialog extends BindingDialog<String> {
        @Override
        public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
            return null;
        }

        @Override
        public FragmentObservable<String> createObservable() {
            return null;
        }

        @Override
        public int dialogHeight() {
            return 300;
        }

        @Override
        public int gravity() {
            return Gravity.BOTTOM;
        }
    }

    @Test
    public void dimAmountReadsPercentagesAndKeepsAtLeastOne() {
        BottomDialog dialog = new BottomDialog();
        // A negative value loses its sign and is read as a percentage: -50 becomes 0.5.
        dialog.setDimAmount(-50f);
        assertEquals(0.5f, dialog.getDimAmount(), 1e-6);
        // A value below one is raised to 1.
        dialog.setDimAmount(0.3f);
        assertEquals(1f, dialog.getDimAmount(), 1e-6);
        // A value above 100 is kept as given, so 150 stays 150.
        dialog.setDimAmount(150f);
        assertEquals(150f, dialog.getDimAmount(), 1e-6);
    }

    @Test
    public void configureWindowAppliesItsHeightAndGravity() {
        // A plain Dialog supplies a real Window without anything being shown.
        Window window = new Dialog(ApplicationProvider.getApplicationContext()).getWindow();
        new BottomDialog().configureWindow(window);
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is MATCH_PARENT here, while height and gravity come from the subclass overrides.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width);
        assertEquals(300, params.height);
        assertEquals(Gravity.BOTTOM, params.gravity);
    }
}
