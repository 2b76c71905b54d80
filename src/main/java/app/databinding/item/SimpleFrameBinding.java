/*
 * Binds a frame layout that has one child found by id. The static setup maps a single id to slot
 * 1, and the public constructor has mapBindings fill a two-slot array, with slot 0 holding the
 * root. The private constructor passes both slots to FrameItemBinding, clears the tag on frameEnd,
 * tags the view and calls invalidateAll.
 */
package app.databinding.item;

import android.support.util.I6573;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lemondate.android.R;

public class SimpleFrameBinding extends FrameItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    I6573.classes3Init0(1591);
    sViewsWithIds = new SparseIntArray();
    // Slot 1 must match the index cast in the private constructor, and slot 0 is left for the
    // root, so mapBindings is asked for 2 slots.
    sViewsWithIds.put(R.id.aqv, 1);
  }

  private long mDirtyFlags = -1L;

  public SimpleFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includedLayouts, sViewsWithIds));
  }

  private SimpleFrameBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Both slots are cast to FrameLayout, so the root and the child must be FrameLayouts or a
    // ClassCastException is thrown.
    super(bindingComponent, view, 0, (FrameLayout) bindings[1], (FrameLayout) bindings[0]);
    frameEnd.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public native void executeBindings();

  @Override
  public native boolean hasPendingBindings();

  @Override
  public native boolean setVariable(int variableId, @Nullable Object variable);

  @Override
  public native void invalidateAll();

  @Override
  public native boolean onFieldChange(int localFieldId, Object object, int fieldId);
}
