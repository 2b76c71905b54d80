/*
 * Supplies the data-binding mapper for five layouts. layoutIdMap gives each layout resource ID a
 * code from 1 to 5, and LayoutNameIndex keys the same five layouts by decoded strings. The binder,
 * tag, BR-name and dependency lookups are native. Each table is filled in its own class's static
 * block, so it is complete when first read.
 */
package api;

import android.support.util.I6573;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.strings.codec.StringDecoder;
import com.lemondate.android.R;

import java.util.HashMap;
import java.util.List;

public class ViewBinderMapper extends DataBinderMapper {
  /**
   * Codes run consecutively from 1 because SparseIntArray.get returns 0 for an unmapped key, so 0
   * can only mean that no layout here matched.
   */
  private static final int LAYOUT_ID_ONE = 1;

  private static final int LAYOUT_ID_TWO = 2;

  private static final int LAYOUT_ID_THREE = 3;

  private static final int LAYOUT_ID_FOUR = 4;

  private static final int LAYOUT_ID_FIVE = 5;

  private static final SparseIntArray layoutIdMap;

  static {
    I6573.classes3Init0(1864);
    // Capacity 5 matches the five puts below; adding a layout needs a new code constant, a put
    // here and a matching entry in LayoutNameIndex.
    layoutIdMap = new SparseIntArray(5);
    layoutIdMap.put(R.layout.olr, LAYOUT_ID_ONE);
    layoutIdMap.put(R.layout.gq_, LAYOUT_ID_TWO);
    layoutIdMap.put(R.layout.bav, LAYOUT_ID_THREE);
    layoutIdMap.put(R.layout.md4, LAYOUT_ID_FOUR);
    layoutIdMap.put(R.layout.qns, LAYOUT_ID_FIVE);
  }

  @Override
  public native ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId);

  @Override
  public native ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] view, int layoutId);

  @Override
  public native int getLayoutId(String tag);

  @Override
  public native String convertBrIdToString(int id);

  @Override
  public native List<DataBinderMapper> collectDependencies();

  public static class BrIdNameTable {
    /**
     * Initial capacity 1 fits its single entry under key 0.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      brIdNames.put(0, app.util.text.codec.decode.TextDecoder.decode(new byte[]{}, 17));
    }

    private BrIdNameTable() {}
  }

  public static class LayoutNameIndex {
    /**
     * Intended to hold one entry per layout in layoutIdMap; if two decoded keys were equal, the
     * later put would replace the earlier one and leave fewer than five.
     */
    public static final HashMap<String, Integer> layoutNames = new HashMap<String, Integer>(5);

    static {
      layoutNames.put(StringDecoder.decode(new byte[]{}, 237), R.layout.olr);
      layoutNames.put(StringDecoder.decode(new byte[]{}, 138), R.layout.gq_);
      layoutNames.put(app.util.text.codec.decode.TextDecoder.decode(new byte[]{}, 23), R.layout.bav);
      layoutNames.put(StringDecoder.decode(new byte[]{}, 11), R.layout.md4);
      layoutNames.put(StringDecoder.decode(new byte[]{}, 24), R.layout.qns);
    }

    private LayoutNameIndex() {}
  }
}
