/*
 * Acts as a data-binding mapper that builds no bindings itself. Both getDataBinder overloads
 * always return null, and the static tables below answer id and name lookups. Its one dependency
 * is the base adapters mapper. The layout tables start empty, so every layout id and tag resolves
 * to 0 unless other code fills them.
 */
package app.databinding.library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BaseAdapterBinderMapper extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for an absent key, so any id never put here reads as
     * unregistered.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    public BaseAdapterBinderMapper() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list is built on each call, holding one base adapters mapper for the data binding
        // runtime to consult as well.
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, final View view, final int layoutId) {
        // For a registered id, a missing root tag throws; a tagged root still falls through to
        // null.
        if (layoutIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(@Nullable String tag) {
        if (tag == null) {
            return 0;
        }
        // The null check before returning avoids unboxing a missing key, so an unknown tag yields
        // 0, the same as a null tag.
        final Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, final View[] views, final int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        if (layoutIds.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get yields null for any id other than those put into BrIdNames.
        final String value = BrIdNames.brIdNames.get(localId);
        return value;
    }

    public static class BrIdNames {
        public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

        static {
            brIdNames.put(0, "_all");
        }
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds
                = new HashMap<String, Integer>(0);
    }

}
