/*
 * Concrete PanelBinding that finds its ten views by walking an inflated layout. The public
 * constructor asks ViewDataBinding.mapBindings to fill a ten-slot array, and sViewsWithIds places
 * views with known ids in slots 1 to 9. The private constructor then casts each slot into the
 * matching PanelBinding field and marks the binding fully dirty.
 */
package binding.panel;

import android.support.util.I6573;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lemondate.android.R;

public class ScrollPanelBinding extends PanelBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        I6573.classesInit0(94);
        // Table from view id to array slot; for example, the view with id R.id.sjk lands in
        // bindings[6] and becomes bodyPanel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rfn, 1);
        sViewsWithIds.put(R.id.e4u, 2);
        sViewsWithIds.put(R.id.mnf, 3);
        sViewsWithIds.put(R.id.txq, 4);
        sViewsWithIds.put(R.id.tol, 5);
        sViewsWithIds.put(R.id.sjk, 6);
        sViewsWithIds.put(R.id.xu4, 7);
        sViewsWithIds.put(R.id.o35, 8);
        sViewsWithIds.put(R.id.m4d, 9);
    }

    public ScrollPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ScrollPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 holds the root, cast to NestedScrollView for scrollContent, and no observable
        // local fields are registered.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[7]
            , (NestedScrollView) bindings[0]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[8]);
        // The root's layout tag is cleared once the views are mapped, and setRootTag then links
        // the root back to this binding.
        this.scrollContent.setTag(null);
        setRootTag(root);
        // By this point the field initialiser has already set mDirtyFlags to all 64 bits, which is
        // -1L, because initialisers run right after super returns.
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

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
