/*
 * Checks how the data binder mapper handles three cases. A root view whose tag matches the
 * expected layout tag becomes that layout's binding, with the same view as its root. A root
 * carrying some other tag makes the mapper throw. A layout id the mapper has no case for gives
 * null.
 */
package app.ui.mapper;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lemondate.android.R;
import com.shared.strings.codec.StringDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.mapper.layouts.PrimaryLayoutBindingImpl;

@RunWith(RobolectricTestRunner.class)
public class AppDataBinderMapperTest {

    @Test
    public void mapsATaggedRootToItsLayoutBindingAndRejectsAForeignTag() {
        AppDataBinderMapper mapper = new AppDataBinderMapper();
        View root = new View(RuntimeEnvironment.getApplication());
        // The expected tag comes from the shared string decoder, and the mapper compares the
        // root's tag against it when choosing the binding.
        root.setTag(StringDecoder.decodeString(new byte[]{}, 201));

        // The first argument is null because the mapping only needs the root view and the layout
        // id.
        ViewDataBinding binding = mapper.getDataBinder(null, root, R.layout.km);

        assertTrue(binding instanceof PrimaryLayoutBindingImpl);
        assertSame(root, binding.getRoot());
        View other = new View(RuntimeEnvironment.getApplication());
        other.setTag("layout/other_0");
        // With a known layout id, a mismatched tag is treated as an error instead of being
        // answered with null.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, other, R.layout.km));
        // The sum of two real layout ids plus one serves as an id with no case in the mapper, so
        // it returns null even though this root's tag is foreign and would otherwise throw.
        assertNull(mapper.getDataBinder(null, other, R.layout.qcw + R.layout.km + 1));
    }
}
