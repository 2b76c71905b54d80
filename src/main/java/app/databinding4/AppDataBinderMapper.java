/*
 * Data-binding mapper: layoutIds gives each of four layout resources an integer from 1 to 4,
 * LayoutIdMap keys the same four layouts by decoded strings, and BrIdNameMap holds one name for
 * binding-variable id 0. The lookups themselves are native. The nested maps are separate classes,
 * so Java builds their tables only on first use.
 */
package app.databinding4;

import android.support.util.I6573;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.util.text.codec.TextDecoder;

import com.lemondate.android.R;
import com.shield.runtime.strings.StringDecoder;

import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * Maps a layout resource to a small integer; R.layout.uxd, which ListItemAdapter passes to its
     * superclass, is entry 1.
     */
    public static final SparseIntArray layoutIds;

    @Override
    public native List<DataBinderMapper> collectDependencies();

    @Override
    public native String convertBrIdToString(int brId);

    @Override
    public native ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId);

    @Override
    public native ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId);

    @Override
    public native int getLayoutId(String tag);

    static {
        I6573.classes3Init0(896);
        // Capacity 4 matches the four entries put below.
        SparseIntArray sparseIntArray = new SparseIntArray(4);
        sparseIntArray.put(R.layout.uxd, 1);
        sparseIntArray.put(R.layout.goz, 2);
        sparseIntArray.put(R.layout.z_y, 3);
        sparseIntArray.put(R.layout.zvd, 4);
        layoutIds = sparseIntArray;
    }

    public static class LayoutIdMap {
        /**
         * Each entry points at one of the four layouts also held in layoutIds.
         */
        public static final HashMap<String, Integer> layoutIdMap = new HashMap<>(4);

        static {
            // Keys come from decoder calls made while this class initialises: TextDecoder for the
            // first entry, StringDecoder for the other three.
            layoutIdMap.put(TextDecoder.decode(new byte[]{}, 88), R.layout.uxd);
            layoutIdMap.put(StringDecoder.decodeString(new byte[]{}, 165), R.layout.goz);
            layoutIdMap.put(StringDecoder.decodeString(new byte[]{}, 22), R.layout.z_y);
            layoutIdMap.put(StringDecoder.decodeString(new byte[]{}, 191), R.layout.zvd);
        }
    }

    public static class BrIdNameMap {
        /**
         * Binding-variable id to name, with a single entry for id 0.
         */
        public static final SparseArray<String> brIdNames = new SparseArray<>(1);

        static {
            brIdNames.put(0, TextDecoder.decode(new byte[]{}, 27));
        }
    }
}
