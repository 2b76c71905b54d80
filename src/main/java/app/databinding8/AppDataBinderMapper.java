/*
 * Mapper that the androidx data binding library consults to turn layouts and views into generated
 * bindings. The static table links twelve layout resources to internal ids 1 to 12, LayoutIdLookup
 * links twelve decoded names to the same layouts, and BrIdNames links binding-variable ids 0 and 1
 * to names. The overridden lookup and binding-creation methods are native and are the entry points
 * the library calls.
 */
package app.databinding8;

import android.support.util.I6573;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.support.strings.codec.internal.EncodedStrings;

import com.lemondate.android.R;
import com.stringcodec.runtime.util.StringDecoder;

import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {

    /**
     * These ids equal the values paired with each layout in the static table, in the same order,
     * though the table puts the literals directly.
     */
    private static final int LAYOUT_ID_1 = 1;

    private static final int LAYOUT_ID_2 = 2;

    private static final int LAYOUT_ID_3 = 3;

    private static final int LAYOUT_ID_4 = 4;

    private static final int LAYOUT_ID_5 = 5;

    private static final int LAYOUT_ID_6 = 6;

    private static final int LAYOUT_ID_7 = 7;

    private static final int LAYOUT_ID_8 = 8;

    private static final int LAYOUT_ID_9 = 9;

    private static final int LAYOUT_ID_10 = 10;

    private static final int LAYOUT_ID_11 = 11;

    private static final int LAYOUT_ID_12 = 12;
    private static final SparseIntArray layoutIdsByResource;

    static {
        I6573.classes3Init0(944);
        // Sized for exactly the twelve entries added below; a resource absent from the table reads
        // back as 0 from get, a value none of the layouts use.
        layoutIdsByResource = new SparseIntArray(12);
        layoutIdsByResource.put(R.layout.q35, 1);
        layoutIdsByResource.put(R.layout.cxd, 2);
        layoutIdsByResource.put(R.layout.fjt, 3);
        layoutIdsByResource.put(R.layout.mc4, 4);
        layoutIdsByResource.put(R.layout.qrp, 5);
        layoutIdsByResource.put(R.layout.sfc, 6);
        layoutIdsByResource.put(R.layout.t6u, 7);
        layoutIdsByResource.put(R.layout.hp_, 8);
        layoutIdsByResource.put(R.layout.wn1, 9);
        layoutIdsByResource.put(R.layout.ume, 10);
        layoutIdsByResource.put(R.layout.mh1, 11);
        layoutIdsByResource.put(R.layout.ktw, 12);
    }

    @Override
    public native List<DataBinderMapper> collectDependencies();

    @Override
    public native String convertBrIdToString(int brId);

    @Override
    public native ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    @Override
    public native ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    @Override
    public native int getLayoutId(String tag);

    /**
     * Only keys 0 and 1 are filled, so get returns null for any other id.
     */
    public static class BrIdNames {
        public static final SparseArray<String> namesByBrId;

        private BrIdNames() {
        }

        static {
            namesByBrId = new SparseArray<>(2);
            namesByBrId.put(0, EncodedStrings.decode(new byte[]{}, 112));
            namesByBrId.put(1, StringDecoder.decodeString(new byte[]{}, 244));
        }
    }

    /**
     * Because this is a nested class, its map is built on first use of LayoutIdLookup, not when
     * the outer mapper loads.
     */
    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutIdsByName;

        private LayoutIdLookup() {
        }

        static {
            // HashMap(12) rounds up to 16 buckets with a 0.75 load threshold of 12, so the twelve
            // puts below fit without a resize; a repeated name would keep only the later layout.
            layoutIdsByName = new HashMap<>(12);
            layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 139), R.layout.q35);
            layoutIdsByName.put(EncodedStrings.decode(new byte[]{}, 144), R.layout.cxd);
            layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 198), R.layout.fjt);
            layoutIdsByName.put(EncodedStrings.decode(new byte[]{}, 91), R.layout.mc4);
            layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 150), R.layout.qrp);
            layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 246), R.layout.sfc);
            layoutIdsByName.put(EncodedStrings.decode(new byte[]{}, 172), R.layout.t6u);
            layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 52), R.layout.hp_);
            layoutIdsByName.put(EncodedStrings.decode(new byte[]{}, 187), R.layout.wn1);
            layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 131), R.layout.ume);
            layoutIdsByName.put(EncodedStrings.decode(new byte[]{}, 34), R.layout.mh1);
            layoutIdsByName.put(EncodedStrings.decode(new byte[]{}, 15), R.layout.ktw);
        }
    }
}
