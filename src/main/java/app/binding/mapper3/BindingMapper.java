/*
 * Gives the data-binding framework a DataBinderMapper whose five overridden lookup methods are all
 * declared native. It also holds two static tables, built once when each holder class loads: a map
 * from string keys to integer layout ids, and a map from BR ids to names.
 */
package app.binding.mapper3;

import android.support.util.I6573;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.guard.strings.codec.StringDecoder;

import java.util.HashMap;
import java.util.List;

public class BindingMapper extends DataBinderMapper {

  private static final SparseIntArray layoutIds;

  static {
    // Runs first in the static initializer, before the field below is assigned.
    I6573.classes3Init0(866);
    // Initial capacity 0. The array grows on its first put and stays empty until then.
    layoutIds=new SparseIntArray(0);
  }

  @Override
	public native List<DataBinderMapper> collectDependencies();

  @Override
	public native String convertBrIdToString(int id);

  @Override
	public native ViewDataBinding getDataBinder(DataBindingComponent component, View view,
			int id);

  @Override
	public native ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
			int id);

  @Override
	public native int getLayoutId(String key);

  public static class LayoutIds {
    public static final HashMap<String, Integer> idMap;

    static {
      // Created empty with capacity 0, so lookups return null until an entry is added.
      idMap=new HashMap<>(0);
    }

    private LayoutIds() {
      super();
    }
  }

  public static class BrIdNames {
    public static final SparseArray<String> brNames;

    static {
      brNames=new SparseArray<>(1);
      // Key 0 is the only entry. Its name comes from StringDecoder with key 81.
      brNames.put(0, StringDecoder.decodeString(new byte[]{}, 81));
    }

    /**
     * The private constructor means the class is used only through its static brNames field.
     */
    private BrIdNames() {
      super();
    }
  }
}
