/*
 * Supplies the data binding runtime with generated bindings for four layouts and with the mappers
 * of the other modules it depends on. A layout resource id is turned into a local constant through
 * LAYOUT_IDS. getDataBinder switches on that constant, checks the root view's tag against a
 * decoded expected string, and builds the matching binding class. getLayoutId goes the other way,
 * from tag to resource id through LayoutIdMap, and convertBrIdToString reads names from BrIdNames.
 * Each lookup table is filled in a static initializer when its class loads.
 */
package app.databinding2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.strings.runtime.codec.StringDecoder;
import com.lemondate.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.data.live.LayoutMapper;
import app.main.feature.FeatureDataBinderMapper;
import app.ui.LayoutBinderMapper;
import app.binding.LegacyBindingMapper;
import app.rx.adapters.DataBinderMapperImpl2;
import app.databinding.library.BaseAdapterBinderMapper;
import app.search.binding.SearchBinderMapper;
import app.share.binding.ShareBinderMapper;
import app.main.databinding.bindings.LayoutBinding1;
import app.main.databinding.bindings.LayoutBinding2;
import app.main.databinding.bindings.LayoutBinding3;
import app.main.databinding.bindings.LayoutBinding4;
import app.util.format.message.MessageFormatter;
import app.util.text.codec.internal.TextDecoder;

public class AppDataBinderMapper extends DataBinderMapper {

    /**
     * Local layout constants start at 1 because SparseIntArray.get returns 0 for a missing key, so
     * 0 can only mean a layout this mapper does not handle.
     */
    private static final int LAYOUT_ACTIVITYSIMPLE = 1;

    private static final int LAYOUT_ACTIVITYSINGLE = 2;

    private static final int LAYOUT_ACTIVITYSPLASH = 3;

    private static final int LAYOUT_DIALOGPERMISSIONBINDING = 4;

    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(4);

    static {
        LAYOUT_IDS.put(R.layout.activity_simple, LAYOUT_ACTIVITYSIMPLE);
        LAYOUT_IDS.put(R.layout.activity_single, LAYOUT_ACTIVITYSINGLE);
        LAYOUT_IDS.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        LAYOUT_IDS.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSIONBINDING);
    }


    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 9 matches the nine mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        result.add(new DataBinderMapperImpl());
        result.add(new FeatureDataBinderMapper());
        result.add(new LayoutBinderMapper());
        result.add(new LegacyBindingMapper());
        result.add(new DataBinderMapperImpl2());
        result.add(new BaseAdapterBinderMapper());
        result.add(new SearchBinderMapper());
        result.add(new ShareBinderMapper());
        result.add(new LayoutMapper());
        return result;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get gives null for any id outside the four registered keys 0 to 3.
        return BrIdNames.BR_ID_NAMES.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.activity_splash maps to 3, while an unregistered layout id yields
        // 0, skips the switch and reaches the null return.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag is required for the string comparisons in every case below, so a view
            // without one throws before any binding is built.
            if (tag == null) {
                throw new RuntimeException(TextDecoder.decode(new byte[]{}, 194));
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYSIMPLE: {
                    // equals is called on the decoded string, so a tag that is not an equal String
                    // fails the match and goes to the exception branch.
                    if (TextDecoder.decode(new byte[]{}, 171).equals(tag)) {
                        return new LayoutBinding1(bindingComponent, view);
                    }
                    else {
                        // A tag that does not match leads to an IllegalArgumentException whose
                        // message MessageFormatter builds from a decoded value, this builder and
                        // the tag.
                        StringBuilder append = new StringBuilder();
                        throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 128, append, tag));
                    }
                }
                case LAYOUT_ACTIVITYSINGLE: {
                    if (StringDecoder.decodeString(new byte[]{}, 144).equals(tag)) {
                        return new LayoutBinding2(bindingComponent, view);
                    }
                    else {
                        StringBuilder append = new StringBuilder();
                        // This case builds its message with composeDecoded instead of
                        // appendDecoded.
                        throw new IllegalArgumentException(MessageFormatter.composeDecoded(new byte[]{}, 160, append, tag));
                    }
                }
                case LAYOUT_ACTIVITYSPLASH: {
                    if (StringDecoder.decodeString(new byte[]{}, 116).equals(tag)) {
                        return new LayoutBinding3(bindingComponent, view);
                    }
                    else {
                        StringBuilder append = new StringBuilder();
                        throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 236, append, tag));
                    }
                }
                case LAYOUT_DIALOGPERMISSIONBINDING: {
                    if (StringDecoder.decodeString(new byte[]{}, 75).equals(tag)) {
                        return new LayoutBinding4(bindingComponent, view);
                    }
                    else {
                        StringBuilder append = new StringBuilder();
                        throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 253, append, tag));
                    }
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 directly, the same value an unknown tag yields.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.LAYOUT_ID_MAP.get(tag);
        // The null check keeps a missing key from throwing NullPointerException when the Integer
        // is unboxed.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty input returns early so that views[0] is never read out of bounds.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            // For a handled layout only the first root's tag is checked; a present tag still leads
            // to the null return below.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(TextDecoder.decode(new byte[]{}, 148));
            }
        }
        return null;
    }

    public static class BrIdNames {

        /**
         * BR ids 0 to 3 are mapped to decoded names, and the capacity of 4 matches the four
         * entries.
         */
        public static final SparseArray<String> BR_ID_NAMES = new SparseArray<String>(4);

        static {
            BR_ID_NAMES.put(0, TextDecoder.decode(new byte[]{}, 71));
            BR_ID_NAMES.put(1, TextDecoder.decode(new byte[]{}, 214));
            BR_ID_NAMES.put(2, StringDecoder.decodeString(new byte[]{}, 214));
            BR_ID_NAMES.put(3, TextDecoder.decode(new byte[]{}, 15));
        }
    }

    public static class LayoutIdMap {

        /**
         * Decoded tag strings are mapped to layout resource ids, the reverse of the direction in
         * which getDataBinder uses LAYOUT_IDS.
         */
        public static final HashMap<String, Integer> LAYOUT_ID_MAP = new HashMap<String, Integer>(4);

        static {
            LAYOUT_ID_MAP.put(StringDecoder.decodeString(new byte[]{}, 149), R.layout.activity_simple);
            LAYOUT_ID_MAP.put(StringDecoder.decodeString(new byte[]{}, 136), R.layout.activity_single);
            LAYOUT_ID_MAP.put(TextDecoder.decode(new byte[]{}, 49), R.layout.activity_splash);
            LAYOUT_ID_MAP.put(TextDecoder.decode(new byte[]{}, 13), R.layout.dialog_permission);
        }
    }
}
