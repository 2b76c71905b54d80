package app.ui.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lemondate.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.binding.layouts.LinearRowBinding;
import app.util.strings.codec.internal.StringCodec;

@RunWith(RobolectricTestRunner.class)
public class LayoutBinderMapperTest {

    private View inflateRow() {
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.a54, null);
    }

    @Test
    public void bindsTheRowLayoutByItsTagAndRebindsOnTheMainLoop() {
        View root = inflateRow();
        root.setTag(StringCodec.decode(new byte[]{}, 12));

        ViewDataBinding binding = new LayoutBinderMapper().getDataBinder(null, root, R.layout.a54);

        LinearRowBinding row = (LinearRowBinding) binding;
        assertSame(root, row.getRoot());
        assertSame(root, row.rootLayout);
        assertSame(root.findViewById(R.id.o8u), row.iconImage);
        assertSame(root.findViewById(R.id.lc3), row.primaryText);
        assertSame(root.findViewById(R.id.rt0), row.secondaryText);
        assertSame(binding, DataBindingUtil.getBinding(root));
        assertNull(root.getTag());

        assertTrue(binding.hasPendingBindings());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.hasPendingBindings());
    }

    @Test
    public void refusesAnUntaggedOrForeignViewAndPassesOverUnknownLayouts() {
        LayoutBinderMapper mapper = new LayoutBinderMapper();
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, inflateRow(), R.layout.a54));

        View foreign = inflateRow();
        foreign.setTag(StringCodec.decode(new byte[]{}, 13));
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, foreign, R.layout.a54));

        assertNull(mapper.getDataBinder(null, inflateRow(), R.layout.message_dialog));
    }
}
