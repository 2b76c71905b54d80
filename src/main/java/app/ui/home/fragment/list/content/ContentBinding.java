/*
 * Abstract binding for a layout that has no view fields of its own. The constructor only forwards
 * the binding component, root and local field count to ViewDataBinding. The static factories that
 * produce instances are native, and ContentBindingImpl is the concrete subclass.
 */
package app.ui.home.fragment.list.content;

import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {
  static {I6573.classes3Init0(306);}
  public ContentBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  /**
   * Native factory. Only the signature is defined here: an inflater, an optional parent and an
   * attach flag.
   */
  public static native @NonNull ContentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot);

  public static native @NonNull ContentBinding o000Oooo(LayoutInflater inflater);

  @Deprecated
  public static native @NonNull ContentBinding oOoooOO0(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component);

  @Deprecated
  public static native @NonNull ContentBinding oO0o0o0o(LayoutInflater inflater,
      Object component);

  @Deprecated
  public static native ContentBinding oOooOOOO(View view, Object component);

  public static native ContentBinding ooOO0Oo(View view);


}
