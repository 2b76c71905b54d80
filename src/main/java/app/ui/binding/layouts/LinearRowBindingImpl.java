/*
 * Concrete binding for the row layout: mapBindings walks the inflated tree into a four-slot array
 * by view id, the constructor hands those slots to the LinearRowBinding fields, and one dirty flag
 * records whether a binding pass is pending. With no variables or observed fields, a pass only
 * clears the flag.
 */
package app.ui.binding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lemondate.android.R;

public class LinearRowBindingImpl extends LinearRowBinding {

    @Nullable
    public static final SparseIntArray viewIdIndex;
    /**
     * Starts at -1 (all bits set) and is overwritten by invalidateAll in the constructor; any
     * non-zero value makes hasPendingBindings return true.
     */
    public long dirtyFlags = -1L;
    // View id to index in the bindings array; index 0 is the root view.
    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.rt0, 1);
        viewIdIndex.put(R.id.o8u, 2);
        viewIdIndex.put(R.id.lc3, 3);
    }

    public LinearRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndex));
    }

    private LinearRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id table, so the root is slot 0, iconImage comes from slot 2,
        // primaryText from slot 3 and secondaryText from slot 1.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
