/*
 * Data-binding mapper that registers two layouts. A static SparseIntArray maps each layout
 * resource to a local id of 1 or 2. Nested holder classes map tag strings to layout resources and
 * binding-resource ids to names. The lookups themselves, and the creation of binding objects, are
 * native overrides of DataBinderMapper.
 */
package app.databinding6;

import android.support.util.I6573;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.guard.strings.codec.StringDecoder;
import com.lemondate.android.R;

import java.util.HashMap;
import java.util.List;

import appcore.util.text.codec.impl.TextDecoder;

public class AppDataBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_ID_ONE = 1;

  private static final int LAYOUT_ID_TWO = 2;

  private static final SparseIntArray LAYOUT_IDS;

  static {
    I6573.classes3Init0(833);
    // Initial capacity 2 matches the two layouts registered below. R.layout.s6q maps to 1 and
    // R.layout.skm maps to 2.
    LAYOUT_IDS = new SparseIntArray(2);
    LAYOUT_IDS.put(R.layout.s6q, LAYOUT_ID_ONE);
    LAYOUT_IDS.put(R.layout.skm, LAYOUT_ID_TWO);
  }

  /**
   * Nested holder class, so the JVM fills this map only when the class is first used rather than
   * when the outer mapper loads.
   */
  public static class LayoutIdsByName {
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(2);

    static {
      layoutIdsByName.put(TextDecoder.decode(new byte[]{}, 192), R.layout.s6q);
      layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 42), R.layout.skm);
    }

    private LayoutIdsByName() {
    }
  }

  @Override
  public native List<DataBinderMapper> collectDependencies();

  @Override
  public native String convertBrIdToString(int localId);

  @Override
  public native int getLayoutId(String tag);

  @Override
  public native ViewDataBinding getDataBinder(DataBindingComponent component, View view, int id);

  @Override
  public native ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int id);

  public static class BrIdNames {
    /**
     * Holds a single entry, keyed by binding-resource id 0, and is filled when the holder class is
     * first used.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      brIdNames.put(0, StringDecoder.decodeString(new byte[]{}, 248));
    }

    private BrIdNames() {
    }
  }
}
