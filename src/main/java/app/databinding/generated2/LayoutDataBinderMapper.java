/*
 * Maps Android layout resources to data-binding codes for the androidx DataBinderMapper framework.
 * When the class loads, the static block fills a SparseIntArray that pairs sixteen layout resource
 * ids with the codes 1 to 16. The nested LayoutIdMap pairs decoded string keys with the same
 * sixteen resource ids, and BrIdStrings pairs ids 0 through 5 with decoded strings. Every
 * overridden lookup method is native, so its body lives outside Java and is not tied to these
 * tables by any Java code here.
 */
package app.databinding.generated2;

import android.support.util.I6573;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.text.codec.StringDecoder;
import com.lemondate.android.R;

import java.util.HashMap;
import java.util.List;

public class LayoutDataBinderMapper extends DataBinderMapper {
  /**
   * Codes 1 to 16; each appears once as a value in layoutCodes, one per layout resource.
   */
  private static final int LAYOUT_ID_4 = 4;

  private static final int LAYOUT_ID_13 = 13;

  private static final int LAYOUT_ID_8 = 8;

  private static final int LAYOUT_ID_5 = 5;

  private static final int LAYOUT_ID_1 = 1;

  private static final int LAYOUT_ID_15 = 15;

  private static final int LAYOUT_ID_10 = 10;

  private static final int LAYOUT_ID_9 = 9;

  private static final int LAYOUT_ID_12 = 12;

  private static final int LAYOUT_ID_14 = 14;

  private static final int LAYOUT_ID_16 = 16;

  private static final int LAYOUT_ID_3 = 3;

  private static final int LAYOUT_ID_11 = 11;

  private static final int LAYOUT_ID_7 = 7;

  private static final int LAYOUT_ID_2 = 2;

  private static final int LAYOUT_ID_6 = 6;

  /**
   * Keyed by layout resource id and valued by a LAYOUT_ID code; it is filled only in the static
   * block below.
   */
  private static final SparseIntArray layoutCodes;

  static {
    // Native class setup must run before the table is built
    I6573.classes3Init0(2130);
    // Initial capacity 16 matches the sixteen puts that follow.
    layoutCodes = new SparseIntArray(16);
    // SparseIntArray.put on an existing key replaces the value, so if two R.layout fields shared
    // an id, the later code would win.
    layoutCodes.put(R.layout.uip, LAYOUT_ID_1);
    layoutCodes.put(R.layout.n3o, LAYOUT_ID_2);
    layoutCodes.put(R.layout.vt5, LAYOUT_ID_3);
    layoutCodes.put(R.layout.t5k, LAYOUT_ID_4);
    layoutCodes.put(R.layout.j2, LAYOUT_ID_5);
    layoutCodes.put(R.layout.usy, LAYOUT_ID_6);
    layoutCodes.put(R.layout.ri6, LAYOUT_ID_7);
    layoutCodes.put(R.layout.z9c, LAYOUT_ID_8);
    layoutCodes.put(R.layout.cm7, LAYOUT_ID_9);
    layoutCodes.put(R.layout.hgd, LAYOUT_ID_10);
    layoutCodes.put(R.layout.c5w, LAYOUT_ID_11);
    layoutCodes.put(R.layout.cjz, LAYOUT_ID_12);
    layoutCodes.put(R.layout.vo2, LAYOUT_ID_13);
    layoutCodes.put(R.layout.jlt, LAYOUT_ID_14);
    layoutCodes.put(R.layout.k7i, LAYOUT_ID_15);
    layoutCodes.put(R.layout.gmx, LAYOUT_ID_16);
  }

  /**
   * Per the DataBinderMapper contract, this returns the mappers of dependent modules.
   */
  @Override
  public native List<DataBinderMapper> collectDependencies();

  /**
   * Per the library contract, this returns the binding for one root view inflated from layoutId.
   */
  @Override
  public native ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view,
      int layoutId);

  /**
   * Variant for layouts whose inflation yields several root views, such as merge layouts.
   */
  @Override
  public native ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views,
      int layoutId);

  /**
   * Maps a binding id to its name; BrIdStrings holds names for ids 0 through 5.
   */
  @Override
  public native String convertBrIdToString(int localId);

  /**
   * Resolves a view tag to a layout resource id; LayoutIdMap holds name-to-resource pairs of that
   * kind.
   */
  @Override
  public native int getLayoutId(String tag);

  /**
   * A static HashMap from decoded strings to R.layout ids, built once when this nested class is
   * first used.
   */
  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(16);

    static {
      layoutIdsByName.put(app.runtime.text.codec.impl.TextDecoder.decodeString(new byte[]{}, 237), R.layout.uip);
      layoutIdsByName.put(app.runtime.text.codec.impl.TextDecoder.decodeString(new byte[]{}, 243), R.layout.n3o);
      layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 185), R.layout.vt5);
      layoutIdsByName.put(app.runtime.text.codec.impl.TextDecoder.decodeString(new byte[]{}, 81), R.layout.t5k);
      layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 244), R.layout.j2);
      layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 196), R.layout.usy);
      layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 82), R.layout.ri6);
      layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 182), R.layout.z9c);
      layoutIdsByName.put(app.runtime.text.codec.impl.TextDecoder.decodeString(new byte[]{}, 204), R.layout.cm7);
      layoutIdsByName.put(app.runtime.text.codec.impl.TextDecoder.decodeString(new byte[]{}, 156), R.layout.hgd);
      layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 109), R.layout.c5w);
      layoutIdsByName.put(app.runtime.text.codec.impl.TextDecoder.decodeString(new byte[]{}, 140), R.layout.cjz);
      layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 109), R.layout.vo2);
      layoutIdsByName.put(app.runtime.text.codec.impl.TextDecoder.decodeString(new byte[]{}, 6), R.layout.jlt);
      layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 123), R.layout.k7i);
      layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 71), R.layout.gmx);
    }

    /**
     * Holds only static data, so instances are blocked.
     */
    private LayoutIdMap() {
    }
  }

  /**
   * SparseArray whose keys 0 through 5 cover the same values as the BrIds constants.
   */
  public static class BrIdStrings {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(6);

    static {
      brIdNames.put(0, StringDecoder.decodeString(new byte[]{}, 18));
      brIdNames.put(1, app.runtime.text.codec.impl.TextDecoder.decodeString(new byte[]{}, 145));
      brIdNames.put(2, app.runtime.text.codec.impl.TextDecoder.decodeString(new byte[]{}, 43));
      brIdNames.put(3, app.runtime.text.codec.impl.TextDecoder.decodeString(new byte[]{}, 34));
      brIdNames.put(4, app.runtime.text.codec.impl.TextDecoder.decodeString(new byte[]{}, 145));
      brIdNames.put(5, StringDecoder.decodeString(new byte[]{}, 192));
    }

    /**
     * Holds only static data, so instances are blocked.
     */
    private BrIdStrings() {
    }
  }
}
