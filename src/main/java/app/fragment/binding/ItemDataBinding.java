/*
 * Concrete binding for a layout rooted in a ConstraintLayout. The public constructor collects the
 * views into a three-slot array with mapBindings. The private constructor then casts them: slot 0
 * becomes the root, and slots 1 and 2 become the ImageView and TextView handed to ItemBaseBinding.
 */
package app.fragment.binding;

import android.support.util.I6573;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lemondate.android.R;

public class ItemDataBinding extends ItemBaseBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIds;
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1, the long with all 64 bits set.
     */
    private long pendingFlags = -1;

    static {
        includedLayouts = null;
        I6573.classes3Init0(835);
        sparseIds = new SparseIntArray();
        // R.id.pr4 goes to slot 1 and R.id.cjj to slot 2. If either ID sits on a view of another
        // type, the casts in the private constructor throw ClassCastException.
        sparseIds.put(R.id.pr4, 1);
        sparseIds.put(R.id.cjj, 2);
    }

    @Override
    public native boolean onFieldChange(int index, Object obj, int i);

    @Override
    public native void executeBindings();

    @Override
    public native boolean hasPendingBindings();

    @Override
    public native boolean setVariable(int index, @Nullable Object obj);

    @Override
    public native void invalidateAll();

    public ItemDataBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // The count 3 must cover the highest slot index used in sparseIds (2) plus slot 0 for the
        // root.
        this(component, view, mapBindings(component, view, 3, includedLayouts, sparseIds));
    }

    private ItemDataBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then lets setRootTag record this binding on the root.
        // invalidateAll runs last, once every final field is assigned.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
