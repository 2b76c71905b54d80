/*
 * Concrete binding over FragmentRootBinding for a layout with one mapped ID. mapBindings fills a
 * two-slot array, with slot 0 as the root ConstraintLayout and slot 1 as the FrameLayout for
 * R.id.aqv. The private constructor hands both slots to the superclass in that order.
 */
package app.databinding.item;

import android.support.util.I6573;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lemondate.android.R;

public class SimpleItemBindingImpl extends FragmentRootBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        I6573.classes3Init0(828);
        sViewsWithIds = new SparseIntArray();
        // R.id.aqv is slot 1 here, as in ExtendedItemBindingImpl but unlike FullItemBindingImpl,
        // because slot numbers are per class.
        sViewsWithIds.put(R.id.aqv, 1);
    }

    private long mDirtyFlags = -1L;

    private SimpleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ConstraintLayout) bindings[0]);

        // constraintRoot is the superclass field that receives bindings[0]; its tag is cleared
        // before setRootTag registers this binding, and invalidateAll then marks everything dirty.
        constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public SimpleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is slot 0 for the root plus slot 1 for the single mapped ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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
}
