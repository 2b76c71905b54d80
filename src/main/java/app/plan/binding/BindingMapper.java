/*
 * Data-binding mapper that holds no layouts of its own. Its layout-name map is empty, its BR-name
 * table has one entry and its required-id table is empty, so both binder lookups return null. Its
 * real work is collectDependencies, which lists the six other mappers that the binding library
 * also consults for layouts.
 */
package app.plan.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.strings.runtime.core.StringDecoder;

import app.base.adapters.AdInitListener;
import app.main.feature.FeatureDataBinderMapper;
import app.binding.LegacyBindingMapper;
import app.ui.LayoutBinderMapper;
import app.databinding.library.BaseAdapterBinderMapper;
import app.util.codec.strings.core.TextDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BindingMapper extends DataBinderMapper {

  public BindingMapper() {
  }

public static class LayoutIds {
    public static final HashMap<String, Integer> idByName;

    static {
        // Capacity 0; this class never adds an entry, so every name lookup misses.
        idByName = new HashMap(0);
    }

    public LayoutIds() {
    }
  }public static class BrIds {
    public static final SparseArray<String> nameById;

    static {
        nameById = new SparseArray(1);
        nameById.put(0, StringDecoder.decodeString(new byte[]{}, 249));
    }
  }public static final SparseIntArray requiredBrIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below, and the list keeps their order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new DataBinderMapperImpl());
    result.add(new FeatureDataBinderMapper());
    result.add(new LayoutBinderMapper());
    result.add(new LegacyBindingMapper());
    result.add(new AdInitListener());
    result.add(new BaseAdapterBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, the only key put in nameById.
    return BrIds.nameById.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // requiredBrIds is empty, so get returns the default 0 and every layout id returns null here,
    // before the tag check below.
    if(requiredBrIds.get(layoutId) <= 0) return(null);
    if(view.getTag() == null) {
      throw new RuntimeException(TextDecoder.decode(new byte[]{}, 103));
    }
    return(null);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the not-found value, and so does any tag missing from idByName.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.idByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before the id check; otherwise only the first view's tag is
    // tested.
    if(views == null || views.length == 0) return(null);
    if(requiredBrIds.get(layoutId) <= 0) return(null);
    if(views[0].getTag() == null) {
      throw new RuntimeException(TextDecoder.decode(new byte[]{}, 132));
    }
    return(null);
  }

}
