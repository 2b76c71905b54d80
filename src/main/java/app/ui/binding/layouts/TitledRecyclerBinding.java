/*
 * Concrete binding for the layout declared by ConstraintRecyclerBinding: mapBindings fills a
 * six-slot array with the root and five id-tagged views, the constructor forwards every slot to
 * the parent, which keeps three of them, and a dirty flag holds whether a binding pass is pending.
 */
package app.ui.binding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lemondate.android.R;

public class TitledRecyclerBinding extends ConstraintRecyclerBinding {

    @Nullable
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags = -1L;
    // View id to index in the bindings array; index 0 is the root view.
    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.pf8, 1);
        viewIdIndex.put(R.id.title, 2);
        viewIdIndex.put(R.id.g_6, 3);
        viewIdIndex.put(R.id.ea5, 4);
        viewIdIndex.put(R.id.tu4, 5);
    }

    public TitledRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdIndex));
    }

    private TitledRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the id table: 1 the image, 2 the font-scaling text view, 3
        // headerText, 4 the plain View, 5 recyclerList; the root is slot 0.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (View) bindings[4], (RecyclerView) bindings[5], (ImageView) bindings[1], (TextView) bindings[3], (FontScaleTextView) bindings[2]);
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
        // Returns false because no observable fields are registered; the field count passed up is
        // 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts any id and value without storing either, so setting a variable never triggers a
        // rebind.
        return true;
    }
}
