/*
 * Maps layout resources to binding classes for this module: layoutCodes turns two layout ids into
 * codes 1 and 2, getDataBinder checks the root view's tag and builds the matching binding, and
 * getLayoutId turns a tag string back into a layout id through LayoutIdMap. collectDependencies
 * lists other mappers, which the data binding library consults for layouts this one answers with
 * null or 0.
 */
package app.ui.mapper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.shared.strings.codec.StringDecoder;
import com.lemondate.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.mapper.layouts.PrimaryLayoutBindingImpl;
import app.ui.mapper.layouts.SecondaryLayoutBindingImpl;
import app.util.strings.format.StringBuilderUtil;
import app.util.text.codec.core.TextDecoder;

public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for an absent key, so code 0 means the layout belongs to
     * another mapper.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(2);

    static {
        layoutCodes.put(R.layout.km, 1);
        layoutCodes.put(R.layout.qcw, 2);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 8 matches the eight mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new DataBinderMapperImpl());
        result.add(new app.main.feature.FeatureDataBinderMapper());
        result.add(new app.base.common.CommonDataBinderMapper());
        result.add(new app.binding.secondary.SecondaryDataBinderMapper());
        result.add(new app.binding.LegacyBindingMapper());
        result.add(new app.rx.adapters.DataBinderMapperImpl2());
        result.add(new app.databinding.library.BaseAdapterBinderMapper());
        result.add(new app.share.binding.ShareBinderMapper());
        return result;
    }

    @Override
    public String convertBrIdToString(int brId) {
        // Only id 0 has a name; any other id yields null from the SparseArray.
        return BrIdNames.brIdNames.get(brId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: an id absent from the table gives 0, skips every branch and falls through to
        // null.
        int code = layoutCodes.get(layoutId);
        if (code > 0) {
            final Object tag = view.getTag();
            // A missing tag raises a RuntimeException before either code branch runs.
            if (tag == null) {
                throw new RuntimeException(TextDecoder.decode(new byte[]{}, 182));
            }
            if (code == 1) {
                // The tag must equal the expected string for code 1; any other tag raises
                // IllegalArgumentException with the tag in its message.
                if (!StringDecoder.decodeString(new byte[]{}, 201).equals(tag)) {
                    throw new IllegalArgumentException(StringBuilderUtil.buildTagMessage(new byte[]{}, 155, new StringBuilder(), tag));
                }
                return new PrimaryLayoutBindingImpl(component, view);
            }
            if (code == 2) {
                if (!TextDecoder.decode(new byte[]{}, 74).equals(tag)) {
                    throw new IllegalArgumentException(StringBuilderUtil.buildTagError(new byte[]{}, 17, new StringBuilder(), tag));
                }
                return new SecondaryLayoutBindingImpl(component, view);
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null tags map to 0, which callers read as no known layout.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for a null or empty array, an unknown layout, or a first view that already
        // has a tag; only an untagged first view of a known layout reaches the throw.
        if (views == null || views.length == 0 || layoutCodes.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 25));
    }

    public static class LayoutIdMap {

        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(2);

        static {
            layoutIds.put(StringDecoder.decodeString(new byte[]{}, 54), Integer.valueOf(R.layout.km));
            layoutIds.put(StringDecoder.decodeString(new byte[]{}, 22), Integer.valueOf(R.layout.qcw));
        }
    }

    public static class BrIdNames {
        public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

        static {
            brIdNames.put(0, TextDecoder.decode(new byte[]{}, 136));
        }
    }
}
