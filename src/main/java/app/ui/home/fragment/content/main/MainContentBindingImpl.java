/*
 * Concrete binding that locates the eighteen views of its layout and hands them to
 * MainContentBinding. The public constructor calls mapBindings, which walks the root hierarchy and
 * fills an 18-slot array. Slot 0 takes the root, and slots 1 to 17 take the views whose ids are
 * listed in sViewsWithIds. The private constructor then casts each slot to its widget type and
 * passes it upward in field order. The binding-state methods are native.
 */
package app.ui.home.fragment.content.main;

import android.support.util.I6573;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lemondate.android.R;

public class MainContentBindingImpl extends MainContentBinding {
  static {I6573.classes3Init0(2173);}
  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id is paired with its array slot. For example, R.id.gp0 goes to slot 1, which the
    // private constructor passes as actionIcon. R.id.n1i goes to slot 12, which becomes divider.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gp0, 1);
    sViewsWithIds.put(R.id.oi3, 2);
    sViewsWithIds.put(R.id.ism, 3);
    sViewsWithIds.put(R.id.ln8, 4);
    sViewsWithIds.put(R.id.ca_, 5);
    sViewsWithIds.put(R.id.ghl, 6);
    sViewsWithIds.put(R.id.zg2, 7);
    sViewsWithIds.put(R.id.jyq, 8);
    sViewsWithIds.put(R.id.v8v, 9);
    sViewsWithIds.put(R.id.liw, 10);
    sViewsWithIds.put(R.id.t38, 11);
    sViewsWithIds.put(R.id.n1i, 12);
    sViewsWithIds.put(R.id.skb, 13);
    sViewsWithIds.put(R.id.u9_, 14);
    sViewsWithIds.put(R.id.n7_, 15);
    sViewsWithIds.put(R.id.dpg, 16);
    sViewsWithIds.put(R.id.em3, 17);
  }

  /**
   * -1L has all 64 bits set, so the binding starts with every flag marked dirty.
   */
  private long mDirtyFlags = -1L;

  public MainContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private MainContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in constructor-parameter order, not slot order. A view whose type does not
    // match its cast throws ClassCastException, and a slot that mapBindings could not fill stays
    // null.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ProgressBar) bindings[17]
        , (android.widget.TextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        );
    // Clears the tag left on the root container. setRootTag then links the root view to this
    // binding.
    this.rootContainer.setTag(null);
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
