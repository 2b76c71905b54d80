/*
 * Binding mapper for a single layout, R.layout.mbf, whose lookup methods are native and read three
 * static tables. layoutIds gives that layout index 1. FragmentLayoutIdMap keys it by a string from
 * TextDecoder. FragmentBrIdStringMap stores one StringDecoder string under id 0. The two nested
 * maps fill when their own classes load, separately from the outer class.
 */
package app.ui.router;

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

public class FragmentBinderMapper extends androidx.databinding.DataBinderMapper {

    public final static SparseIntArray layoutIds;

    static {
        I6573.classesInit0(45);
        // Created inside the static block after classesInit0(45), so that call always runs before
        // the table exists; capacity 1 fits the one put.
        layoutIds = new SparseIntArray(1);
        layoutIds.put(R.layout.mbf, 1);
    }

    public FragmentBinderMapper() {}

    @Override
    public native ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId);

    @Override
    public native ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId);

    @Override
    public native int getLayoutId(String tag);

    @Override
    public native String convertBrIdToString(int localizedId);

    @Override
    public native List<DataBinderMapper> collectDependencies();

    public static class FragmentLayoutIdMap {

        /**
         * The decoded string is the only key, so HashMap.get returns null for any other string.
         */
        public final static HashMap<String, Integer> idByLayout = new HashMap<>(1);

        static {
            idByLayout.put(TextDecoder.decode(new byte[]{}, 175), R.layout.mbf);
        }
    }

    public static class FragmentBrIdStringMap {

        public final static SparseArray<String> brIdNames = new SparseArray<>(1);

        static {
            brIdNames.put(0, StringDecoder.decode(new byte[]{}, 172));
        }
    }
}
