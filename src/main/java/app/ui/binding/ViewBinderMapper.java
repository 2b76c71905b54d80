/*
 * Resolves data-binding objects for three layouts. A layout resource id is translated through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local index from 1 to 3. The root view's tag is then compared
 * with a decoded string for that index, and on a match the matching *BindingImpl is built from the
 * view. getLayoutId goes the other way, from a tag string to a layout id through
 * InnerLayoutIdLookup, and convertBrIdToString names variable ids through BrIdStrings.
 * collectDependencies lists the other mappers handed to the data-binding runtime alongside this
 * one. All tables are filled in static initializers and only read afterwards.
 */
package app.ui.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.textguard.codec.runtime.StringDecoder;
import com.lemondate.android.R;

import app.text.decode.internal.impl.TextDecoder;
import app.text.format.util.StringBuilderUtil;
import app.ui.binding2.ConstraintLayoutBindingImpl;
import app.ui.binding2.RecyclerLayoutBindingImpl;
import app.ui.binding2.SeekBarLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ViewBinderMapper extends DataBinderMapper {
  // Maps a layout resource id to the local index used in getDataBinder
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eu, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.foy, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.atn, 3);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so an unknown layout id yields 0 and falls
    // through to the null return; this is why local indices start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout's root must carry a tag for the check below, so a missing tag throws rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 61));
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal the expected string exactly; any other tag throws
          // IllegalArgumentException with a message built around the actual tag, never a null
          // result.
          if(StringDecoder.decodeString(new byte[]{}, 130).equals(tag)) {
            return new ConstraintLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.buildMessage(new byte[]{}, 49, new StringBuilder(), tag));
        }
        case  2: {
          if(TextDecoder.decode(new byte[]{}, 230).equals(tag)) {
            return new RecyclerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.buildDetailMessage(new byte[]{}, 164, new StringBuilder(), tag));
        }
        case  3: {
          if(StringDecoder.decodeString(new byte[]{}, 81).equals(tag)) {
            return new SeekBarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.buildMessage(new byte[]{}, 217, new StringBuilder(), tag));
        }
      }
    }
    // Null here means this mapper does not handle the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null. For a known layout only the first view's tag is checked,
    // and even when it is present no binding is built, so every call that does not throw returns
    // null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[]{}, 209));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag missing from the table.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    return BrIdStrings.brNames.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);

    result.add(new DataBinderMapperImpl());
    result.add(new app.main.feature.FeatureDataBinderMapper());
    result.add(new app.ui.LayoutBinderMapper());
    result.add(new app.binding.LegacyBindingMapper());
    result.add(new app.databinding.mapper3.AdapterBinderMapper());
    result.add(new app.databinding.library.BaseAdapterBinderMapper());
    result.add(new app.search.binding.SearchBinderMapper());
    result.add(new app.share.binding.ShareBinderMapper());
    result.add(new app.ui.feature.UiFeatureBinderMapper());
    result.add(new api.ViewBinderMapper());
    result.add(new app.core.data.live.LayoutMapper());
    return result;
  }

  /**
   * Maps decoded tag strings to the same three layout resources that INTERNAL_LAYOUT_ID_LOOKUP
   * covers, so the two tables must be changed together.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put(TextDecoder.decode(new byte[]{}, 60), R.layout.eu);
      sKeys.put(TextDecoder.decode(new byte[]{}, 43), R.layout.foy);
      sKeys.put(StringDecoder.decodeString(new byte[]{}, 145), R.layout.atn);
    }
  }

  /**
   * Ids 0 to 3 map to decoded names; SparseArray.get returns null for any other id, and so does
   * convertBrIdToString.
   */
  public static class BrIdStrings {
    public static final SparseArray<String> brNames = new SparseArray<String>(4);

    static {
      brNames.put(0, TextDecoder.decode(new byte[]{}, 67));
      brNames.put(1, TextDecoder.decode(new byte[]{}, 190));
      brNames.put(2, StringDecoder.decodeString(new byte[]{}, 119));
      brNames.put(3, TextDecoder.decode(new byte[]{}, 140));
    }
  }
}
