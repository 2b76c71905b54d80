/*
 * Registers one layout with the data-binding lookup machinery and holds string tables alongside
 * the mapper methods. INTERNAL_LAYOUT_ID_LOOKUP, InnerBrLookup and InnerLayoutIdLookup are filled
 * in static initializers, so each is complete before its class is first used. The mapping methods
 * themselves are native.
 */
package app.ui.home.fragment.list;

import android.support.util.I6573;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.util.text.codec.EncodedStrings;
import com.runtime.util.strings.StringDecoder;
import com.lemondate.android.R;

import java.util.HashMap;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {
  static {I6573.classes3Init0(226);}
  private static final int LAYOUT_MAIN = 1;
  /**
   * Capacity 1 matches its single entry: R.layout.lyt maps to LAYOUT_MAIN, whose value is 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lyt, LAYOUT_MAIN);
  }
  @Override
  public native List<DataBinderMapper> collectDependencies();

  @Override
  public native ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId);

  @Override
  public native ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId);

  @Override
  public native int getLayoutId(String tag);

  @Override
  public native String convertBrIdToString(int id);

  public static class InnerBrLookup {
    /**
     * Integer keys 0 to 3, each paired with a string decoded when the class initializes. Capacity
     * 4 fits them exactly.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, StringDecoder.decode(new byte[]{}, 231));
      sKeys.put(1, StringDecoder.decode(new byte[]{}, 143));
      sKeys.put(2, EncodedStrings.decode(new byte[]{}, 157));
      sKeys.put(3, StringDecoder.decode(new byte[]{}, 51));
    }
    
    private InnerBrLookup() {
    }
    
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds one entry, keyed by a decoded string and pointing at R.layout.lyt.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put(EncodedStrings.decode(new byte[]{}, 105), R.layout.lyt);
    }
    
    private InnerLayoutIdLookup() {
    }
    
  }
}
