/*
 * Holds the data binding lookup tables for one layout, R.layout.hwu. layoutIdMap maps its resource
 * id to 1, LayoutIds keys the same layout by a decoded string, and BrIds gives a decoded name to
 * binding variable id 0. The DataBinderMapper overrides that answer the runtime's tag, id and
 * binder requests are all native.
 */
package app.module.detail;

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

public class AppDataBinderMapper extends DataBinderMapper {
    @Override
    public native List<DataBinderMapper> collectDependencies();

    @Override
    public native int getLayoutId(String tag);

    @Override
    public native String convertBrIdToString(int localId);

    @Override
    public native ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    @Override
    public native ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public static final SparseIntArray layoutIdMap;

    static {
        I6573.classesInit0(144);
        layoutIdMap = new SparseIntArray(1);
        // The capacity of 1 matches the single entry, which maps the layout resource id to the
        // value 1.
        layoutIdMap.put(R.layout.hwu, 1);
    }

    public static class LayoutIds {
        /**
         * Java initialises a nested static class only when it is first used, so this map and
         * brIdNames are built separately from the outer class's static block.
         */
        public static final HashMap<String, Integer> layoutMap = new HashMap<String, Integer>(1);

        static {
            layoutMap.put(StringDecoder.decodeString(new byte[]{}, 76), R.layout.hwu);
        }
    }

    public static class BrIds {
        public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

        static {
            brIdNames.put(0, app.util.text.obfuscation.decoder.StringDecoder.decodeString(new byte[]{}, 85));
        }
    }
}
