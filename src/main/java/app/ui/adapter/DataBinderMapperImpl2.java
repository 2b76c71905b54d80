/*
 * Maps data-binding layouts to their binding classes for three layouts: ouh, d and xlm. The static
 * block fills layoutIds, which turns each layout resource id into a small internal code from 1 to
 * 3. The overrides for binder lookup, tag-to-layout lookup, dependency collection and BR-name
 * conversion are declared native and have no Java bodies. BrIds and LayoutKeys hold the id-to-name
 * and name-to-layout tables, each filled once when its class is first loaded.
 */
package app.ui.adapter;

import android.support.util.I6573;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.text.codec.core.ByteStringDecoder;
import com.textguard.core.codec.StringDecoder;
import com.lemondate.android.R;

import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl2 extends DataBinderMapper {

    private static final int LAYOUT_D = 2;

    private static final int LAYOUT_OUH = 1;

    private static final int LAYOUT_XLM = 3;

    /**
     * Keyed by R.layout id, valued by one of the LAYOUT_ constants; for a layout id with no entry,
     * SparseIntArray.get returns 0.
     */
    private static final SparseIntArray layoutIds;

    static {
        // Runs before the table is built, as in the static block of every class here.
        I6573.classes3Init0(570);
        layoutIds = new SparseIntArray(3);
        layoutIds.put(R.layout.ouh, LAYOUT_OUH);
        layoutIds.put(R.layout.d, LAYOUT_D);
        layoutIds.put(R.layout.xlm, LAYOUT_XLM);
    }



    @Override
    public native List<DataBinderMapper> collectDependencies();



    @Override
    public native ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);



    @Override
    public native ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);



    @Override
    public native int getLayoutId(String tag);



    @Override
    public native String convertBrIdToString(int localId);

    public static class BrIds {

        /**
         * Capacity 4 matches the four ids, 0 to 3, put in the block below.
         */
        public static final SparseArray<String> brNames = new SparseArray<>(4);

        static {
            brNames.put(0, ByteStringDecoder.decode(new byte[]{}, 222));
            brNames.put(1, StringDecoder.decode(new byte[]{}, 170));
            brNames.put(2, ByteStringDecoder.decode(new byte[]{}, 137));
            brNames.put(3, ByteStringDecoder.decode(new byte[]{}, 78));
        }

        private BrIds() {}
    }

    public static class LayoutKeys {

        /**
         * Holds three entries, one per layout in layoutIds; the keys are decoded strings and the
         * values are R.layout ids.
         */
        public static final HashMap<String, Integer> layoutNames = new HashMap<>(3);

        static {
            layoutNames.put(StringDecoder.decode(new byte[]{}, 44), R.layout.ouh);
            layoutNames.put(StringDecoder.decode(new byte[]{}, 145), R.layout.d);
            layoutNames.put(ByteStringDecoder.decode(new byte[]{}, 11), R.layout.xlm);
        }

        private LayoutKeys() {}
    }
}
