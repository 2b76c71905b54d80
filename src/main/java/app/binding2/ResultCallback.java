/*
 * Data-binding mapper whose lookup methods are all native; the Java code only builds the lookup
 * tables they can use. LAYOUT_IDS maps four layout resource ids to internal codes 1 to 4. BrIdMap
 * maps binding ids 0 and 1 to decoded names, and LayoutMap maps decoded names back to the same
 * four layouts. The static block calls I6573.classes3Init0(718) before filling LAYOUT_IDS.
 */
package app.binding2;

import android.support.util.I6573;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.text.codec.TextDecoder;

import com.lemondate.android.R;
import com.util.strings.codec.StringDecoder;

import java.util.HashMap;
import java.util.List;

public class ResultCallback extends DataBinderMapper {

    /**
     * Single-root variant; the overload below takes an array of root views for the same layoutId.
     */
    @Override
    public native ViewDataBinding getDataBinder(DataBindingComponent mapper, View views, int layoutId);

    @Override
    public native ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] viewArray, int layoutId);

    @Override
    public native int getLayoutId(String str);

    @Override
    public native String convertBrIdToString(int i);

    @Override
    public native List<DataBinderMapper> collectDependencies();

    /**
     * Codes 1 to 4 are the values stored in LAYOUT_IDS; SparseIntArray.get on an unlisted layout
     * id returns 0, which matches none of them.
     */
    private static final int LAYOUT_EMX = 1;

    private static final int LAYOUT_XK7 = 2;

    private static final int LAYOUT_YZ4 = 3;

    private static final int LAYOUT_APR = 4;

    private static final SparseIntArray LAYOUT_IDS;

    static {
        I6573.classes3Init0(718);
        // Capacity 4 matches the four entries put just below.
        LAYOUT_IDS = new SparseIntArray(4);
        LAYOUT_IDS.put(R.layout.emx, LAYOUT_EMX);
        LAYOUT_IDS.put(R.layout.xk7, LAYOUT_XK7);
        LAYOUT_IDS.put(R.layout.yz4, LAYOUT_YZ4);
        LAYOUT_IDS.put(R.layout.apr, LAYOUT_APR);
    }

    public static class BrIdMap {

        public static final SparseArray<String> BR_IDS = new SparseArray<>(2);

        static {
            // Keys 0 and 1 are binding ids; each name comes from a decoder call with its own
            // numeric argument.
            BR_IDS.put(0, StringDecoder.decodeString(new byte[]{}, 91));
            BR_IDS.put(1, StringDecoder.decodeString(new byte[]{}, 185));
        }

        private BrIdMap() {}
    }

    public static class LayoutMap {

        /**
         * With the default load factor of 0.75, an initial capacity of 4 gives a resize threshold
         * of 3, so the fourth put below triggers one resize.
         */
        public static final HashMap<String, Integer> LAYOUTS = new HashMap<>(4);

        static {
            LAYOUTS.put(StringDecoder.decodeString(new byte[]{}, 39), R.layout.emx);
            // This key is the only one built with TextDecoder; the other three use StringDecoder.
            LAYOUTS.put(TextDecoder.decode(new byte[]{}, 21), R.layout.xk7);
            LAYOUTS.put(StringDecoder.decodeString(new byte[]{}, 35), R.layout.yz4);
            LAYOUTS.put(StringDecoder.decodeString(new byte[]{}, 228), R.layout.apr);
        }

        private LayoutMap() {}
    }
}
