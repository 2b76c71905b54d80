/*
 * Concrete binding for R.layout.eu. The public constructor calls mapBindings to collect the
 * layout's views into a 10-slot array indexed through sViewsWithIds, then passes them by position
 * to ConstraintLayoutBinding. No variables are declared, so mDirtyFlags is the only binding state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lemondate.android.R;

public class ConstraintLayoutBindingImpl extends ConstraintLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array. Slot 0 holds the root, so the ids fill
        // slots 1 to 9, and the size passed to mapBindings (10) must be one more than the highest
        // slot.
        sViewsWithIds.put(R.id.pf8, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.g_6, 3);
        sViewsWithIds.put(R.id.ea5, 4);
        sViewsWithIds.put(R.id.k5n, 5);
        sViewsWithIds.put(R.id.pkp, 6);
        sViewsWithIds.put(R.id.eok, 7);
        sViewsWithIds.put(R.id.kgn, 8);
        sViewsWithIds.put(R.id.l5y, 9);
    }

    public ConstraintLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ConstraintLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of slot-to-parameter wiring: bindings[1] (R.id.pf8) becomes iconView and
        // bindings[8] (R.id.kgn) becomes seekBar. Moving a cast here or an entry above mis-wires
        // fields or throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // The root's tag is cleared once mapping is done, and setRootTag then associates this
        // binding with the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs at least once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track one by one.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and nothing is stored, since this layout declares no
        // variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only clears the flag;
            // hasPendingBindings then stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
