/*
 * Serves as a data binding mapper for this feature and builds no bindings itself. It returns nine
 * dependency mappers, resolves layout tags through LayoutIds, and names variable ids 0 to 3
 * through FeatureBrIdNames. The two getDataBinder overloads either return null or throw when a
 * layout id has a positive entry in brIds and the root view has no tag. All lookup tables are
 * static, so every instance shares them.
 */
package app.main.feature;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.obfuscation.strings.runtime.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.rx.adapters.DataBinderMapperImpl2;
import app.base.common.CommonDataBinderMapper;
import app.binding.LegacyBindingMapper;
import app.ui.LayoutBinderMapper;
import app.core.data.live.LayoutMapper;
import app.databinding.library.BaseAdapterBinderMapper;
import app.search.binding.SearchBinderMapper;
import app.share.binding.ShareBinderMapper;
import app.util.strings.cipher.runtime.StringCipher;

public class FeatureDataBinderMapper extends DataBinderMapper {
    /**
     * Absent keys read as 0, so only layout ids stored with a positive value require a tagged root
     * view.
     */
    public static final SparseIntArray brIds = new SparseIntArray(0);

    public FeatureDataBinderMapper() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a new list of nine new mapper instances on each call, which matches the initial
        // capacity.
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        result.add(new DataBinderMapperImpl());

        result.add(new CommonDataBinderMapper());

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
    public String convertBrIdToString(int localId) {
        // Returns null for any id outside 0 to 3, because SparseArray.get has no entry to return.
        return FeatureBrIdNames.brIdNames.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                         int layoutId) {
        if (brIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException(StringCipher.decode(new byte[]{}, 126));
        }
        // Returning null signals that this mapper has no binding for the layout.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.idsByName.get(tag);
        // The lookup result is null-checked before unboxing, so an unknown tag gives 0 instead of
        // throwing.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                         int layoutId) {
        // The guard keeps views[0] from being read on a null or empty array; only the first view's
        // tag decides.
        if (views == null || views.length == 0) {
            return null;
        }
        if (brIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 197));
        }
        return null;
    }

    public static class LayoutIds {
        public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(0);
    }

    public static class FeatureBrIdNames {
        /**
         * Holds four names, keyed 0 to 3, which are filled once when the class is initialized.
         */
        public static final SparseArray<String> brIdNames = new SparseArray<String>(4);

        static {
            brIdNames.put(0, StringCipher.decode(new byte[]{}, 202));
            brIdNames.put(1, StringDecoder.decodeString(new byte[]{}, 5));
            brIdNames.put(2, StringCipher.decode(new byte[]{}, 35));
            brIdNames.put(3, StringDecoder.decodeString(new byte[]{}, 239));
        }
    }

}
