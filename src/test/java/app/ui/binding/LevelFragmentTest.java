/*
 * Builds LevelFragment on an inflated binding and pushes a null index through LevelUiObserver to
 * check that the page falls back to its lowest band.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.test.core.app.ApplicationProvider;

import app.ui.binding2.ConstraintLayoutBinding;
import com.lemondate.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelFragmentTest {

    @Test
    public void levelPageShowsTheLowestBandWhenNoIndexArrived() {
        Context context = ApplicationProvider.getApplicationContext();
        ConstraintLayoutBinding binding =
                ConstraintLayoutBinding.inflate(LayoutInflater.from(context), null, false);
        LevelFragment fragment = new LevelFragment();
        // The binding is set directly and no fragment manager is involved, so only the fragment's
        // view code runs.
        fragment.setBinding(binding);

        fragment.setupViews();
        // A null value stands for no index having arrived; the observer must handle it rather than
        // fail.
        new LevelUiObserver(fragment).onChanged(null);

        // The seek bar spans positions 0 to 11 and is left disabled.
        assertEquals(11, binding.seekBar.getMax());
        assertFalse(binding.seekBar.isEnabled());
        // The lowest band shows 0, with its two labels taken from string resources.
        assertEquals("0", binding.albumView.getText().toString());
        assertEquals(context.getString(R.string.br9), binding.artistView.getText().toString());
        assertEquals(context.getString(R.string.a22), binding.nextView.getText().toString());
    }
}
