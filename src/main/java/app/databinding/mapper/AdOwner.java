/*
 * Routes a layout resource id to its binding class. LAYOUT_IDS translates the one known layout to
 * a local constant, and getDataBinder checks the view's tag before building LayoutBindingImpl. A
 * lookup for any other layout returns null, so the data binding runtime can try the mappers that
 * collectDependencies lists. getLayoutId and convertBrIdToString answer reverse lookups from the
 * nested LayoutNameMap and BrIdNames tables, which are filled once at class load from decoded
 * strings.
 */
package app.databinding.mapper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.rx.adapters.DataBinderMapperImpl2;
import app.main.feature.FeatureDataBinderMapper;
import app.binding.LegacyBindingMapper;
import app.ui.LayoutBinderMapper;
import app.core.data.live.LayoutMapper;
import app.databinding.layout2.LayoutBindingImpl;
import app.databinding.library.BaseAdapterBinderMapper;
import app.search.binding.SearchBinderMapper;
import app.share.binding.ShareBinderMapper;
import app.util.text.format.StringBuilderUtil;

import com.guard.runtime.codec.StringDecoder;
import com.lemondate.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdOwner extends DataBinderMapper {
    /**
     * Must be above 0, because SparseIntArray.get returns 0 for a missing key, and that 0 marks an
     * unknown layout.
     */
    private static final int LAYOUT_H_X = 1;

    public static final SparseIntArray LAYOUT_IDS;

    static {
        LAYOUT_IDS = new SparseIntArray(1);
        LAYOUT_IDS.put(R.layout.h_x,LAYOUT_H_X);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View view, int layoutId) {
        // For R.layout.h_x this lookup yields 1; for any other id it yields 0, and the method
        // falls through to return null.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A null tag stops the call with a RuntimeException before any binding is built.
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decodeString(new byte[]{},168));
            }
            switch(localizedLayoutId) {
                case  LAYOUT_H_X: {
                    // The tag must equal the decoded expected string; otherwise an
                    // IllegalArgumentException is thrown whose message includes the tag, so a view
                    // carrying another tag is never bound to LayoutBindingImpl.
                    if(!(StringDecoder.decodeString(new byte[]{},52)).equals(tag)) {
                        throw new IllegalArgumentException(StringBuilderUtil.buildErrorMessage(new byte[]{},183, new StringBuilder(), tag));
                    }
                    // Each call creates a new binding for the given view.
                    return new LayoutBindingImpl(mComponent, view);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View[] views, int layoutId) {
        // Null or empty input returns null at once, which keeps views[0] below in range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        // Only the first view's tag is checked; even with a tag present, no multi-root binding is
        // built for this layout, so the method still returns null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decodeString(new byte[]{},157));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gets the same 0 that an unknown tag gets.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutNameMap.LAYOUT_IDS_BY_NAME.get(tag);
        // Unboxes only a found id, so a missing name yields 0 instead of a NullPointerException
        // during unboxing.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only keys 0 to 3 are filled, so any other id returns null.
        String tmpVal = BrIdNames.NAMES.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 9 matches the nine mappers added below, and each call builds new instances.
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

    /**
     * Holds the single name-to-layout entry that getLayoutId reads, with the key decoded at class
     * load.
     */
    public static class LayoutNameMap {
        public static final HashMap<String, Integer> LAYOUT_IDS_BY_NAME;

        static {
            LAYOUT_IDS_BY_NAME = new HashMap<String, Integer>(1);
            LAYOUT_IDS_BY_NAME.put(StringDecoder.decodeString(new byte[]{},73), R.layout.h_x);
        }
    }

    public static class BrIdNames {
        /**
         * Keys 0 to 3 each map to a decoded name; entries 0 and 1 use a different StringDecoder
         * class than entries 2 and 3.
         */
        public static final SparseArray<String> NAMES = new SparseArray<String>(4);

        static {
            NAMES.put(0, app.util.strings.codec.decode.StringDecoder.decodeString(new byte[]{},233));
            NAMES.put(1, app.util.strings.codec.decode.StringDecoder.decodeString(new byte[]{},123));
            NAMES.put(2, StringDecoder.decodeString(new byte[]{},26));
            NAMES.put(3, StringDecoder.decodeString(new byte[]{},153));
        }
    }
}
