/*
 * Concrete binding for the item layout: mapBindings collects the root and four id-tagged views
 * into a five-slot array, the constructor passes four of them up and keeps the ConstraintLayout
 * root itself, and a dirty flag tracks pending binding passes.
 */
package app.ui.binding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lemondate.android.R;

public class ListItemBindingImpl extends ListItemBinding {

    @Nullable
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags = -1L;
    /**
     * Held here because the parent class has no root field; it is slot 0 of the bindings array.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    // View id to index in the bindings array; index 0 is the root view.
    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.ghv, 1);
        viewIdIndex.put(R.id.b_6, 2);
        viewIdIndex.put(R.id.oi3, 3);
        viewIdIndex.put(R.id.kod, 4);
    }

    public ListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndex));
    }

    private ListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // imageEnd comes from slot 1 and imageStart from slot 2, following the order of the id
        // table rather than the field order.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[3], (RecyclerView) bindings[4], (ImageView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag and then storing this binding as the root tag lets the library
        // find this binding from the view later.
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
