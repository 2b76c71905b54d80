/*
 * Maps layout resource ids to generated ViewDataBinding classes for the data binding framework.
 * layoutIds turns a resource id into a local index from 1 to 3, and getDataBinder switches on that
 * index. The view's tag must then equal one expected string for that layout, or the method throws.
 * getLayoutId goes the other way, from a tag to a resource id, through LayoutIdMap.
 * collectDependencies returns the other mappers, and BrIdNames gives names for binding ids 0 to 3.
 */
package app.ui.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.lemondate.android.R;
import com.protect.strings.runtime.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.rx.adapters.DataBinderMapperImpl2;
import app.main.feature.FeatureDataBinderMapper;
import app.base.core.CoreDataBinderMapper;
import app.binding.LegacyBindingMapper;
import app.core.data.live.LayoutMapper;
import app.databinding.library.BaseAdapterBinderMapper;
import app.search.binding.SearchBinderMapper;
import app.share.binding.ShareBinderMapper;
import app.ui.binding.layouts.LinearRowBindingImpl;
import app.ui.binding.layouts.ListItemBindingImpl;
import app.ui.binding.layouts.TitledRecyclerBinding;
import app.util.strings.codec.internal.StringCodec;
import app.util.text.format.StringBuilderUtil;
import api.ViewBinderMapper;

public class LayoutBinderMapper extends DataBinderMapper {
    /**
     * Maps a resource id to a local index. SparseIntArray.get returns 0 for an absent key, so 0 is
     * never used as an index and callers test for a value above 0.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(3);

    static {
        layoutIds.put(R.layout.a54, 1);
        layoutIds.put(R.layout.ehv, 2);
        layoutIds.put(R.layout.rnz, 3);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 10 matches the ten mappers added below, and the list keeps the order in
        // which they are added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
        result.add(new DataBinderMapperImpl());
        result.add(new FeatureDataBinderMapper());
        result.add(new CoreDataBinderMapper());
        result.add(new LegacyBindingMapper());
        result.add(new DataBinderMapperImpl2());
        result.add(new BaseAdapterBinderMapper());
        result.add(new SearchBinderMapper());
        result.add(new ShareBinderMapper());
        result.add(new ViewBinderMapper());
        result.add(new LayoutMapper());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id outside 0 to 3.
        return BrIdNames.names.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.ehv gives 2, while a layout missing from the table gives 0 and
        // falls through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A missing tag throws instead of returning null, because the tag is what confirms the
            // binding class to build.
            if (tag == null) {
                throw new RuntimeException(StringCodec.decode(new byte[]{}, 114));
            }
            // Each case accepts exactly one tag string. Any other tag throws
            // IllegalArgumentException with a message built from that tag.
            switch (localizedLayoutId) {
                case 1: {
                    if (StringCodec.decode(new byte[]{}, 12).equals(tag)) {
                        return new LinearRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtil.buildMessage(new byte[]{}, 167, new StringBuilder(), tag));
                }
                case 2: {
                    if (StringCodec.decode(new byte[]{}, 16).equals(tag)) {
                        return new TitledRecyclerBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtil.buildMessage(new byte[]{}, 190, new StringBuilder(), tag));
                }
                case 3: {
                    if (StringDecoder.decodeString(new byte[]{}, 101).equals(tag)) {
                        return new ListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtil.buildMessageAlt(new byte[]{}, 77, new StringBuilder(), tag));
                }
            }
        }
        // Reached only for layouts absent from layoutIds, so unknown layouts yield null rather
        // than an error.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both map to 0, which means no layout.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIdMap.idsByName.get(tag);
        // The Integer is unboxed only when it is not null, which avoids a NullPointerException for
        // unknown tags.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only the first view's tag is checked. Even when that tag is present, the method still
        // returns null, because no multi-view binding is built here.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 210));
            }
        }
        return null;
    }

    public static class LayoutIdMap {

        /**
         * Maps a tag string to a layout resource id, the reverse of layoutIds. getLayoutId reads
         * from it.
         */
        public static final HashMap<String, Integer> idsByName = new HashMap<>(3);

        static {
            idsByName.put(StringDecoder.decodeString(new byte[]{}, 234), R.layout.a54);
            idsByName.put(StringDecoder.decodeString(new byte[]{}, 98), R.layout.ehv);
            idsByName.put(StringDecoder.decodeString(new byte[]{}, 82), R.layout.rnz);
        }
    }

    public static class BrIdNames {

        /**
         * Indexed by binding id 0 to 3, and read by convertBrIdToString.
         */
        public static final SparseArray<String> names = new SparseArray<String>(4);

        static {
            names.put(0, StringCodec.decode(new byte[]{}, 96));
            names.put(1, StringDecoder.decodeString(new byte[]{}, 187));
            names.put(2, StringDecoder.decodeString(new byte[]{}, 154));
            names.put(3, StringCodec.decode(new byte[]{}, 253));
        }
    }
}
