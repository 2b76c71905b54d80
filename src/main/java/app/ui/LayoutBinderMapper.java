/*
 * Maps three data-binding layouts to the small integer keys and string keys that the
 * DataBinderMapper overrides use. LAYOUT_IDS maps each layout resource to a key from 1 to 3.
 * LayoutIdMap maps decoded string keys to the same three layouts, and BrIdNames holds the name for
 * binding id 0. The lookup methods are declared native, so the shared static tables are the only
 * visible state.
 */
package app.ui;

import android.support.util.I6573;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.guard.strings.codec.StringDecoder;
import com.lemondate.android.R;

import java.util.HashMap;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {
    public static final SparseIntArray LAYOUT_IDS;

    static {
        // This call runs before either table is filled, because it is the first statement of the
        // static block.
        I6573.classesInit0(7);
        // The capacity is 3 because exactly three layouts are put below, and each one gets its own
        // key: wm2 is 1, mr0 is 2 and v5e is 3.
        LAYOUT_IDS = new SparseIntArray(3);
        LAYOUT_IDS.put(R.layout.wm2, 1);
        LAYOUT_IDS.put(R.layout.mr0, 2);
        LAYOUT_IDS.put(R.layout.v5e, 3);
    }

    @Override
    public native List<DataBinderMapper> collectDependencies();
    @Override
    public native String convertBrIdToString(int id);
    @Override
    public native ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
    @Override
    public native ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);
    @Override
    public native int getLayoutId(String tag);

    public static class BrIdNames {
        public static final SparseArray<String> brNames = new SparseArray<>(1);

        static {
            // This single entry fills the capacity of 1, naming binding id 0 with a string decoded
            // when the class loads.
            brNames.put(0, app.common.util.text.codec.StringDecoder.decodeString(new byte[]{}, 4));
        }
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIdsByKey = new HashMap<>(3);

        static {
            // Each value here is one of the three layouts keyed in LAYOUT_IDS. The keys are
            // decoded when the class loads, using decoders from two different packages.
            layoutIdsByKey.put(StringDecoder.decodeString(new byte[]{}, 255), R.layout.wm2);
            layoutIdsByKey.put(app.common.util.text.codec.StringDecoder.decodeString(new byte[]{}, 162), R.layout.mr0);
            layoutIdsByKey.put(app.common.util.text.codec.StringDecoder.decodeString(new byte[]{}, 168), R.layout.v5e);
        }
    }
}
