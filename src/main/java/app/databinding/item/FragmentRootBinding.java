/*
 * Serves as an abstract data-binding holder for a layout that has a FrameLayout container inside a
 * ConstraintLayout root, with the binding logic left to subclasses. The constructor passes the
 * binding component, root view and local field count to ViewDataBinding and then stores both child
 * views. Static factories build instances from a LayoutInflater, with or without a parent and
 * component, or from an existing View. The static initializer calls I6573.classes3Init0 when the
 * class loads, before any factory or constructor can run.
 */
package app.databinding.item;

import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRootBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ConstraintLayout constraintRoot;

  static {
    I6573.classes3Init0(1178);
  }

  /**
   * Both views are assigned only after super returns and are final, so a binding keeps the same
   * two views for its whole life. The NonNull annotations mean callers must not pass null for
   * either view.
   */
  public FragmentRootBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer, ConstraintLayout constraintRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.constraintRoot = constraintRoot;
  }

  @NonNull
  public static native FragmentRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot);

  @NonNull
  public static native FragmentRootBinding o000Oooo(@NonNull LayoutInflater inflater);

  @Deprecated
  @NonNull
  public static native FragmentRootBinding oO0o0o0o(@NonNull LayoutInflater inflater,
      @Nullable Object component);

  @Deprecated
  public static native FragmentRootBinding oOooOOOO(@NonNull View view, @Nullable Object component);

  @Deprecated
  @NonNull
  public static native FragmentRootBinding oOoooOO0(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component);

  public static native FragmentRootBinding ooOO0Oo(@NonNull View view);
}
