/*
 * Binding mapper that has no layouts. Its lookup methods are native, and EmptyLayoutIdMap and
 * layoutIds start with capacity 0 and gain no entries. The only stored value is one StringDecoder
 * string under binding id 0 in EmptyBrIdStringMap.
 */
package app.ui.startup;

import android.support.util.I6573;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;
import java.util.List;

import app.util.text.codec.core.StringDecoder;

public class EmptyBinderMapper extends androidx.databinding.DataBinderMapper {

    static {
        I6573.classesInit0(93);
    }

    public EmptyBinderMapper() {}

    @Override
    public native ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    @Override
    public native ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    @Override
    public native int getLayoutId(String tag);

    @Override
    public native String convertBrIdToString(int localizedId);

    @Override
    public native List<DataBinderMapper> collectDependencies();

    public static class EmptyLayoutIdMap {

        /**
         * Nothing is ever put here, so HashMap.get returns null for every tag.
         */
        public final static HashMap<String, Integer> idByLayout = new HashMap<>(0);
    }

    public static class EmptyBrIdStringMap {

        public final static SparseArray<String> brIdNames = new SparseArray<>(1);
        static {
            // Id 0 is the only entry, so get(0) yields the decoded string and any other id yields
            // null.
            brIdNames.put(0, StringDecoder.decode(new byte[]{}, 45));
        }
    }

    /**
     * Initialized after the static block that calls classesInit0(93); with no entries,
     * SparseIntArray.get returns its default 0 for every layout id.
     */
    public final static SparseIntArray layoutIds = new SparseIntArray(0);
}
