/*
 * Data-binding mapper that registers only the fqs layout. It maps the layout resource to the
 * internal id 1, and a decoded tag string to the same resource. Its lookup and binder methods are
 * native and read these static tables.
 */
package app.ui.binding3;

import android.support.util.I6573;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.strings.codec.StringCodec;
import com.lemondate.android.R;

import java.util.HashMap;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {
    /**
     * A nonzero value is needed, since SparseIntArray.get returns 0 for layouts that are not
     * registered.
     */
    private static final int LAYOUT_FQS = 1;
    public static final SparseIntArray layoutIds;

    static {
        // The init call runs first, before layoutIds is built and filled.
        I6573.classes3Init0(1029);
        layoutIds = new SparseIntArray(1);
        layoutIds.put(R.layout.fqs, LAYOUT_FQS);
    }

    @Override
    public native List<DataBinderMapper> collectDependencies();

    @Override
    public native String convertBrIdToString(int i);

    @Override
    public native ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i);

    @Override
    public native int getLayoutId(String str);

    @Override
    public native ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArr, int i);

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(1);

        static {
            // The key is the string StringCodec.decode returns; it maps a layout tag to the fqs
            // resource.
            layoutIds.put(
                    StringCodec.decode(new byte[]{}, 12),
                    R.layout.fqs);
        }
    }

    public static class BrIdNames {
        public static final SparseArray<String> brIdNames = new SparseArray<>(1);

        static {
            // The only binding-variable name entry is stored under id 0.
            brIdNames.put(0, StringCodec.decode(new byte[]{}, 89));
        }
    }

}
