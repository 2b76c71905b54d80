/*
 * Maps data-binding layouts to binding objects for two layouts, as a DataBinderMapper whose lookup
 * methods are all native. Those methods have three static tables to read. layoutIds numbers each
 * layout resource id. FullLayoutIdMap keys layout ids by strings from StringDecoder.
 * FullBrIdStringMap holds one TextDecoder string under binding id 0. Each nested table is filled
 * by its own static block when that nested class first loads, apart from the outer class.
 */
package app.binding.full;

import android.support.util.I6573;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.text.codec.core.StringDecoder;

import com.protect.strings.codec.TextDecoder;
import com.lemondate.android.R;

import java.util.HashMap;
import java.util.List;

public class FullBinderMapper extends androidx.databinding.DataBinderMapper {

    static {
        // Static blocks and static field initializers run in source order, so this call runs
        // before layoutIds is created and filled below.
        I6573.classesInit0(48);
    }

    /**
     * Capacity 2 matches the two puts in the last static block, R.layout.vky to 1 and R.layout.f9v
     * to 2.
     */
    public final static SparseIntArray layoutIds = new SparseIntArray(2);

    public FullBinderMapper() {}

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

    public static class FullBrIdStringMap {

        public final static SparseArray<String> brIdNames = new SparseArray<>(1);

        static {
            brIdNames.put(0, TextDecoder.decode(new byte[]{}, 180));
        }
    }

    public static class FullLayoutIdMap {

        public final static HashMap<String, Integer> idByLayout = new HashMap<>(2);

        static {
            idByLayout.put(StringDecoder.decode(new byte[]{}, 182), R.layout.vky);
            idByLayout.put(StringDecoder.decode(new byte[]{}, 211), R.layout.f9v);
        }
    }

    static {
        // Runs after the layoutIds field initializer above, so the array already exists here.
        layoutIds.put(R.layout.vky, 1);
        layoutIds.put(R.layout.f9v, 2);
    }
}
