/*
 * Data-binding mapper for six layouts. Binder creation, BR-name conversion, name-to-layout lookup
 * and dependency collection are native, while the lookup tables are built in Java. Class
 * initialization calls I6573.classesInit0 and then fills layoutIds. The nested BrIdMap and
 * LayoutNameMap classes initialize separately on their own first use, filling their keys or names
 * through StringDecoder and TextDecoder calls.
 */
package app.binding3;

import android.support.util.I6573;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shield.text.codec.TextDecoder;
import com.lemondate.android.R;

import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl2 extends DataBinderMapper {
    /**
     * Maps each layout resource id to a dense index from 1 to 6 in the order listed. An id that is
     * not present yields SparseIntArray.get's default of 0, which no real entry uses.
     */
    public static final SparseIntArray layoutIds;

    @Override
    public native List<DataBinderMapper> collectDependencies();

    @Override
    public native String convertBrIdToString(int i);

    @Override
    public native ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i);

    @Override
    public native ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i);

    @Override
    public native int getLayoutId(String str);

    /**
     * Maps BR field indexes to names. The keys run 0 through 3 with no gaps, so the initial
     * capacity of 4 holds every entry without growing.
     */
    public static class BrIdMap {
        public static final SparseArray<String> brNames = new SparseArray<>(4);

        static {
            brNames.put(0, app.security.strings.codec.internal.StringDecoder.decodeString(new byte[]{}, 218));
            brNames.put(1, app.security.strings.codec.internal.StringDecoder.decodeString(new byte[]{}, 197));
            brNames.put(2, app.security.strings.codec.internal.StringDecoder.decodeString(new byte[]{}, 197));
            brNames.put(3, app.security.strings.codec.internal.StringDecoder.decodeString(new byte[]{}, 44));
        }
    }

    /**
     * Maps layout names to R.layout ids. Its six values are exactly the six keys of layoutIds, so
     * any id found here also has an index there.
     */
    public static class LayoutNameMap {
        public static final HashMap<String, Integer> layoutNames = new HashMap<>(6);

        static {
            layoutNames.put(TextDecoder.decode(new byte[]{}, 30), R.layout.oo_);
            layoutNames.put(app.security.strings.codec.internal.StringDecoder.decodeString(new byte[]{}, 96), R.layout.lmx);
            layoutNames.put(app.security.strings.codec.internal.StringDecoder.decodeString(new byte[]{}, 165), R.layout.rfn);
            layoutNames.put(TextDecoder.decode(new byte[]{}, 112), R.layout.dgp);
            layoutNames.put(TextDecoder.decode(new byte[]{}, 210), R.layout.p4r);
            layoutNames.put(app.security.strings.codec.internal.StringDecoder.decodeString(new byte[]{}, 39), R.layout.jfe);
        }
    }

    static {
        I6573.classesInit0(79);
        // The capacity of 6 matches the six puts below; for example, R.layout.rfn maps to index 3
        // and R.layout.jfe maps to 6.
        layoutIds = new SparseIntArray(6);
        layoutIds.put(R.layout.oo_, 1);
        layoutIds.put(R.layout.lmx, 2);
        layoutIds.put(R.layout.rfn, 3);
        layoutIds.put(R.layout.dgp, 4);
        layoutIds.put(R.layout.p4r, 5);
        layoutIds.put(R.layout.jfe, 6);
    }

    public DataBinderMapperImpl2() {
    }
}
