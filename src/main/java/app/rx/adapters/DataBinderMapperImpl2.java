/*
 * Data binding mapper backed by lookup tables that start almost empty: layoutIds and layoutIdMap
 * hold no entries, and the id-to-name table holds a single entry for id 0. The lookup and binder
 * creation methods are native.
 */
package app.rx.adapters;

import android.support.util.I6573;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shield.runtime.text.StringDecoder;

import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl2 extends DataBinderMapper {
    /**
     * Created with capacity 0 and filled nowhere in this class.
     */
    public static final SparseIntArray layoutIds;

    static {
        I6573.classesInit0(50);
        layoutIds = new SparseIntArray(0);
    }

    @Override // androidx.databinding.DataBinderMapper
    public native List<DataBinderMapper> collectDependencies();

    @Override // androidx.databinding.DataBinderMapper
    public native String convertBrIdToString(int localId);

    @Override // androidx.databinding.DataBinderMapper
    public native ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    @Override // androidx.databinding.DataBinderMapper
    public native ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    @Override // androidx.databinding.DataBinderMapper
    public native int getLayoutId(String tag);

    /**
     * Nested holder, so the map is only built when this class is first used.
     */
    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIdMap = new HashMap<>(0);
    }

    public static class BrIdNameMap {
        /**
         * Id 0 is the only entry; its name comes from a decoded byte array.
         */
        public static final SparseArray<String> brIdNames = new SparseArray<>(1);

        static {
            brIdNames.put(0, StringDecoder.decodeString(new byte[]{}, 39));
        }
    }
}
