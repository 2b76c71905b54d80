/*
 * Gives the data-binding framework a DataBinderMapper whose five overridden lookups are all
 * native, with Java holding only static tables. brIdMap is private and starts empty. BrNameTable
 * fills six names, keyed 0 to 5, the first time that nested class is used, independent of the
 * outer initializer. LayoutIdTable starts empty. Both nested classes have private constructors, so
 * they serve only as static holders.
 */
package app.binding.gen;

import android.support.util.I6573;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.protect.codec.text.StringDecoder;

import app.util.codec.base.ByteStringDecoder;

import java.util.HashMap;
import java.util.List;

/**
 * Maps layouts and includes to ViewDataBinding objects.
 */
public class BindingMapper extends DataBinderMapper {
  private static final SparseIntArray brIdMap;

  static {
    I6573.classes3Init0(1363);
    brIdMap = new SparseIntArray(0);
  }

  public static class BrNameTable {
    public static final SparseArray<String> brNames = new SparseArray<String>(6);
    static {
      // Even keys are built with StringDecoder and odd keys with ByteStringDecoder, each from a
      // byte array and an integer argument.
      brNames.put(0, StringDecoder.decodeString(new byte[]{}, 121));
      brNames.put(1, ByteStringDecoder.decode(new byte[]{}, 109));
      brNames.put(2, StringDecoder.decodeString(new byte[]{}, 116));
      brNames.put(3, ByteStringDecoder.decode(new byte[]{}, 61));
      brNames.put(4, StringDecoder.decodeString(new byte[]{}, 150));
      brNames.put(5, ByteStringDecoder.decode(new byte[]{}, 104));
    }

    private BrNameTable() {}
  }

  public static class LayoutIdTable {
    public static final HashMap<String,Integer> layoutIds = new HashMap<String,Integer>(0);

    private LayoutIdTable() {}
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
