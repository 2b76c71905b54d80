/*
 * Acts as an Android data binding mapper that builds no bindings itself: it hands the framework a
 * list of dependency mappers, maps tag strings to layout ids through LayoutIds, and names variable
 * ids through BrIdNames. Both getDataBinder overloads return null unless a layout id has a
 * positive entry in brIds and the root view carries no tag, in which case they throw. The static
 * tables are shared by every instance.
 */
package app.databinding3;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.rx.adapters.DataBinderMapperImpl2;
import app.base.common.CommonDataBinderMapper;
import app.binding.LegacyBindingMapper;
import app.binding.secondary.SecondaryDataBinderMapper;
import app.ui.LayoutBinderMapper;
import app.databinding.library.BaseAdapterBinderMapper;
import app.util.strings.cipher.runtime.StringCipher;

public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * SparseIntArray.get yields 0 for absent keys, so the tag check only applies to layout ids
     * stored here with a positive value.
     */
    public static final SparseIntArray brIds = new SparseIntArray(0);

    public AppDataBinderMapper() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call creates a new list of new mapper instances; the capacity of 7 matches the
        // seven mappers added.
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new DataBinderMapperImpl());

        result.add(new CommonDataBinderMapper());

        result.add(new LayoutBinderMapper());

        result.add(new SecondaryDataBinderMapper());

        result.add(new LegacyBindingMapper());

        result.add(new DataBinderMapperImpl2());

        result.add(new BaseAdapterBinderMapper());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids without an entry, so only id 0 gets a name.
        return BrIdNames.brIdNames.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                         int layoutId) {
        if (brIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException(StringCipher.decode(new byte[]{}, 151));
        }
        // A null result reports that this mapper has no binding for the layout.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag yields null from the map, so it is checked before unboxing and becomes 0
        // like a null tag.
        Integer tmpVal = LayoutIds.idsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                         int layoutId) {
        // A null or empty array returns null before views[0] is read; only the first view's tag is
        // checked.
        if (views == null || views.length == 0) {
            return null;
        }
        if (brIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException(StringCipher.decode(new byte[]{}, 224));
        }
        return null;
    }

    public static class LayoutIds {
        public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(0);
    }

    public static class BrIdNames {
        public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

        static {
            brIdNames.put(0, StringCipher.decode(new byte[]{}, 67));
        }
    }

}
