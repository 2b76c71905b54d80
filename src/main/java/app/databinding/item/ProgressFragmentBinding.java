/*
 * Binds a progress layout to views found by id. The static setup maps three ids to slots 1 to 3,
 * and the public constructor then has ViewDataBinding.mapBindings fill a four-slot array from the
 * view tree, with slot 0 holding the root. The private constructor casts those slots into the
 * ProgressItemBinding fields, clears the root layout's tag, tags the view, and calls invalidateAll
 * last.
 */
package app.databinding.item;

import android.support.util.I6573;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lemondate.android.R;

public class ProgressFragmentBinding extends ProgressItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    I6573.classes3Init0(1740);
    // Each slot number here must match the index that the private constructor reads. Slot 0 is
    // left for the root, which is why mapBindings is asked for 4 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tz3, 1);
    sViewsWithIds.put(R.id.mu0, 2);
    sViewsWithIds.put(R.id.x8m, 3);
  }

  /**
   * The dirty-flag bitmask starts at -1L, which has every bit set.
   */
  private long mDirtyFlags = -1L;

  public ProgressFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, sViewsWithIds));
  }

  private ProgressFragmentBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Slots 3 and 1 are cast to FrameLayout, slot 2 to ProgressBar and slot 0 to ConstraintLayout.
    // A layout whose views have other types fails here with a ClassCastException.
    super(bindingComponent, view, 0, (FrameLayout) bindings[3], (FrameLayout) bindings[1], (ProgressBar) bindings[2],
        (ConstraintLayout) bindings[0]);
    // invalidateAll comes only after super has filled the fields and the view has been tagged.
    rootLayout.setTag(null);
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
