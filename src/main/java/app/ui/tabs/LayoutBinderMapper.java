/*
 * Data-binding mapper holding lookup tables for two layouts. layoutIds maps R.layout.fg_ to
 * LAYOUT_FG and R.layout.hyt to LAYOUT_HYT. LayoutIdMap maps two name strings to those same layout
 * ids, and BrIdStringMap maps the ids 0 to 3 to name strings. Each nested holder is initialized on
 * its own, on first access to it, because Java initializes a nested static class separately from
 * its outer class.
 */
package app.ui.tabs;

import android.support.util.I6573;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shared.text.codec.StringDecoder;
import com.lemondate.android.R;

import java.util.HashMap;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for an absent key, so a layout id not put in layoutIds yields 0,
   * which matches neither constant.
   */
  private static final int LAYOUT_FG = 1;

  private static final int LAYOUT_HYT = 2;

  private static final SparseIntArray layoutIds;

  static {
    I6573.classes3Init0(1393);
    layoutIds = new SparseIntArray(2);
    layoutIds.put(R.layout.fg_, LAYOUT_FG);
    layoutIds.put(R.layout.hyt, LAYOUT_HYT);
  }

  @Override
  public native ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId);

  @Override
  public native ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId);

  @Override
  public native int getLayoutId(String tag);

  @Override
  public native String convertBrIdToString(int localId);

  @Override
  public native List<DataBinderMapper> collectDependencies();

  public static class BrIdStringMap {
    /**
     * Capacity 4 matches the four keys, 0 to 3, put below.
     */
    public static final SparseArray<String> names = new SparseArray<String>(4);

    static {
      names.put(0, StringDecoder.decodeString(new byte[]{}, 25));
      names.put(1, app.base.util.text.codec.TextDecoder.decode(new byte[]{}, 165));
      names.put(2, StringDecoder.decodeString(new byte[]{}, 96));
      names.put(3, StringDecoder.decodeString(new byte[]{}, 121));
    }

    private BrIdStringMap() {}
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layouts = new HashMap<String, Integer>(2);

    static {
      // Both keys are produced by decoder calls when LayoutIdMap is initialized.
      layouts.put(app.base.util.text.codec.TextDecoder.decode(new byte[]{}, 114), R.layout.fg_);
      layouts.put(app.base.util.text.codec.TextDecoder.decode(new byte[]{}, 125), R.layout.hyt);
    }

    private LayoutIdMap() {}
  }
}
