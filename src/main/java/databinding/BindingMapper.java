/*
 * Maps data-binding layouts to their binding classes. The outer static block numbers two layout
 * resource ids as 1 and 2 in layoutIds. LayoutIdLookup keys the same two layouts by name, and
 * BrIdLookup gives a name to binding variable id 0. The overridden DataBinderMapper methods are
 * the entry points the data-binding runtime calls with a view and layout id, a tag, or a variable
 * id.
 */
package databinding;

import android.support.util.I6573;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shield.text.codec.StringDecoder;
import com.lemondate.android.R;

import java.util.HashMap;
import java.util.List;

import app.security.text.codec.impl.TextDecoder;

public class BindingMapper extends DataBinderMapper {
    public static final SparseIntArray layoutIds;

    static {
        I6573.classesInit0(55);
        // Capacity 2 matches the two entries put below.
        layoutIds = new SparseIntArray(2);
        layoutIds.put(R.layout.z5, 1);

        layoutIds.put(R.layout.u4l, 2);
    }

    @Override
    public native List<DataBinderMapper> collectDependencies();

    @Override
    public native ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId);

    @Override
    public native ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
            int layoutId);

    @Override
    public native int getLayoutId(String tag);

    @Override
    public native String convertBrIdToString(int id);

    /**
     * Nested holder classes fill their tables only on first access, separately from the outer
     * static block.
     */
    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(2);

        static {
            nameToLayoutId.put(TextDecoder.decode(new byte[]{}, 81), R.layout.z5);

            nameToLayoutId.put(StringDecoder.decodeString(new byte[]{}, 185), R.layout.u4l);

        }
    }

    public static class BrIdLookup {
        public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

        static {
            brIdNames.put(0, StringDecoder.decodeString(new byte[]{}, 251));
        }
    }
}
