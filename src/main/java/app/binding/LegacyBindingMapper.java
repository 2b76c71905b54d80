/*
 * Gives the data-binding framework a DataBinderMapper in which every lookup is native: creating a
 * binding for one view or a view array, mapping a tag to a layout id, turning an id into a name
 * and collecting dependent mappers. The Java side holds only static tables: an empty id map, a
 * four-entry name table keyed 0 to 3, and an empty layout map.
 */
package app.binding;

import android.support.util.I6573;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;
import java.util.List;

/**
 * Maps layouts and includes to ViewDataBinding objects.
 */
public class LegacyBindingMapper extends DataBinderMapper {
  public static final SparseIntArray brIdMap;

  static {
    I6573.classes4Init0(177);
    brIdMap = new SparseIntArray(0);
  }

  public static class BrNameMap {
    public static final SparseArray<String> brNames = new SparseArray<String>(4);
    static {
      // SparseArray.get on this table returns null for any key other than 0 to 3.
      brNames.put(0, "_all");
      brNames.put(1, "item");
      brNames.put(2, "titleText");
      brNames.put(3, "");
    }
  }

  public static class LayoutIdMap {
    public static final HashMap<String,Integer> layoutIds = new HashMap<String,Integer>(0);
  }

  @Override
  public native ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

  @Override
  public native ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId);

  @Override
  public native int getLayoutId(String tag);

  @Override
  public native String convertBrIdToString(int localId);

  @Override
  public native List<DataBinderMapper> collectDependencies();
}
