/*
 * Concrete binding for the main screen layout. mapBindings fills a three-slot array from the root
 * view, and the private constructor casts slot 0 to the container, slot 1 to the pager and slot 2
 * to the navigation view. It then tags the root and invalidates all bindings.
 */
package app.databinding.layout;

import android.support.util.I6573;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lemondate.android.R;

public class MainActivityBindingImpl extends MainActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * -1L sets every bit of the long.
   */
  private long mDirtyFlags = -1L;

  public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (BottomNavigationView) bindings[2],
        (ConstraintLayout) bindings[0],
        (ViewPager) bindings[1]);
    // The root is container itself, so unlike ItemTabBindingImpl no separate root field is kept,
    // and the root's tag is cleared through container.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public native void invalidateAll();

  @Override
  public native boolean hasPendingBindings();

  @Override
  public native boolean setVariable(int variableId, @Nullable Object variable);

  @Override
  public native boolean onFieldChange(int localFieldId, Object object, int fieldId);

  @Override
  public native void executeBindings();

  static {
    I6573.classes3Init0(992);
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Example: the view with id R.id.cy1 maps to slot 1 and becomes pager.
    sViewsWithIds.put(R.id.cy1, 1);
    sViewsWithIds.put(R.id.e1n, 2);
  }
}
