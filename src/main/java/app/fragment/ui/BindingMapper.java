/*
 * Maps two layouts to data binders. layoutIdMap turns the resource IDs R.layout.g3y and
 * R.layout.wmp into indices 1 and 2. LayoutIdLookup maps string keys to the same two layout IDs,
 * and BrIdLookup maps variable IDs 0 to 3 to names. The overridden lookup methods are declared
 * native.
 */
package app.fragment.ui;

import android.support.util.I6573;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.guard.strings.util.StringDecoder;
import com.lemondate.android.R;

import java.util.HashMap;
import java.util.List;

import app.util.text.TextDecoder;

public class BindingMapper extends DataBinderMapper {

    /**
     * g3y is stored with the literal 1, which equals LAYOUT_FIRST, and wmp with LAYOUT_SECOND (2).
     */
    private static final int LAYOUT_FIRST = 1;
    private static final int LAYOUT_SECOND = 2;

    private static final SparseIntArray layoutIdMap;

    public static class LayoutIdLookup {
        /**
         * The initial capacity of 2 matches the two entries added below. The keys come from
         * TextDecoder.decode, and the values are layout resource IDs.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(2);

        static {
            layoutIds.put(TextDecoder.decode(new byte[0], 75), R.layout.g3y);
            layoutIds.put(TextDecoder.decode(new byte[0], 174), R.layout.wmp);
        }

        private LayoutIdLookup() {
        }
    }

    public static class BrIdLookup {
        /**
         * A SparseArray keyed by the integers 0 to 3 with initial capacity 4. Two names come from
         * StringDecoder.decodeString and two from TextDecoder.decode.
         */
        public static final SparseArray<String> brNames = new SparseArray<>(4);

        static {
            brNames.put(0, StringDecoder.decodeString(new byte[0], 226));
            brNames.put(1, TextDecoder.decode(new byte[0], 221));
            brNames.put(2, TextDecoder.decode(new byte[0], 17));
            brNames.put(3, StringDecoder.decodeString(new byte[0], 123));
        }

        private BrIdLookup() {
        }
    }

    static {
        I6573.classes3Init0(165);
        // Sized for exactly the two layouts; this map goes from layout resource ID to index.
        layoutIdMap = new SparseIntArray(2);
        layoutIdMap.put(R.layout.g3y, 1);
        layoutIdMap.put(R.layout.wmp, LAYOUT_SECOND);
    }

    @Override
    public native List<DataBinderMapper> collectDependencies();

    @Override
    public native int getLayoutId(String str);

    @Override
    public native ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int i);

    @Override
    public native ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int i);

    @Override
    public native String convertBrIdToString(int i);
}
