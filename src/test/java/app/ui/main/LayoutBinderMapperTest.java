/*
 * Checks that LayoutBinderMapper creates the row binding for its layout only when the root view's
 * tag matches, and returns null for a layout id it does not map.
 */
package app.ui.main;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.ui.binding.layouts.LinearRowBindingImpl;
import app.util.strings.codec.internal.StringCodec;

import com.lemondate.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LayoutBinderMapperTest {

    @Test
    public void bindsTheRowOnlyWhenTheRootCarriesItsLayoutTag() {
        View root = LayoutInflater.from(ApplicationProvider.getApplicationContext()).inflate(R.layout.a54, null);
        LayoutBinderMapper mapper = new LayoutBinderMapper();
        root.setTag(null); // the layout carries its tag: take it off for the untagged case
        // With no tag at all, the mapper throws a RuntimeException.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, root, R.layout.a54));
        root.setTag("other");
        // A tag other than the expected one is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, root, R.layout.a54));

        // The matching tag is set from StringCodec, after which binding succeeds.
        root.setTag(StringCodec.decode(new byte[]{}, 12));
        LinearRowBindingImpl binding = (LinearRowBindingImpl) mapper.getDataBinder(null, root, R.layout.a54);
        assertSame(root, binding.getRoot());
        // Both text fields are the same views that those ids find in the root.
        assertSame(root.findViewById(R.id.rt0), binding.secondaryText);
        assertSame(root.findViewById(R.id.lc3), binding.primaryText);
        // Layout id 0 is not mapped, so null comes back instead of an exception.
        assertNull(mapper.getDataBinder(null, root, 0));
    }
}
