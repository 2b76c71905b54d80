/*
 * Concrete ContentBinding whose only bound view is the root. mapBindings gets a 1-slot array and a
 * null id table, so it fills slot 0 with the root and nothing else. The private constructor keeps
 * that root as mboundView0, clears its tag, tags the root with this binding and invalidates
 * everything.
 */
package app.ui.home.fragment.list.content;

import android.support.util.I6573;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ContentBindingImpl extends ContentBinding {
  static {I6573.classes3Init0(801);}
  @Nullable
  private static final IncludedLayouts sIncludes = null;
  /**
   * Null because no child view is looked up by id; only the root is bound.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are registered with the base class.
    super(bindingComponent, root, 0
        );
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public native void invalidateAll();

  @Override
  public native boolean hasPendingBindings();

  @Override
  public native boolean setVariable(int variableId, Object variable);

  @Override
  public native boolean onFieldChange(int localFieldId, Object object, int fieldId);

  @Override
  public native void executeBindings();
}
