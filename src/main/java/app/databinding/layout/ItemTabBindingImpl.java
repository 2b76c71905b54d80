/*
 * Concrete binding for the tab item layout. The public constructor lets
 * ViewDataBinding.mapBindings walk the root view into a five-slot array, with the root in slot 0
 * and the views listed in sViewsWithIds in slots 1 to 4. The private constructor casts each slot
 * to the type the matching superclass field expects, then tags the root and invalidates all
 * bindings.
 */
package app.databinding.layout;

import android.support.util.I6573;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lemondate.android.R;

public class ItemTabBindingImpl extends ItemTabBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ItemTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order comes from sViewsWithIds: for example, the view with id R.id.vp_ lands in slot 3
    // and becomes textTitle, and R.id.pr4 lands in slot 1 and becomes icon.
    super(bindingComponent, root, 0,
        (TextView) bindings[3],
        (View) bindings[4],
        (ImageView) bindings[1],
        (TextView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so it can be found from that view later.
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
    I6573.classes3Init0(1493);
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pr4, 1);
    sViewsWithIds.put(R.id.cjj, 2);
    sViewsWithIds.put(R.id.vp_, 3);
    sViewsWithIds.put(R.id.h49, 4);
  }
}
