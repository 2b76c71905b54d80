/*
 * Concrete binding for the progress layout. The static block maps three view IDs to slots 1 to 3,
 * and slot 0 holds the root ConstraintLayout. mapBindings fills a four-slot array, and the private
 * constructor casts those slots into FrameProgressBinding's constructor. Unlike
 * ImageTextFrameBinding, it keeps no root field of its own and uses the inherited one. The
 * lifecycle methods are native.
 */
package app.binding.layout;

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

public class ProgressLayoutBinding extends FrameProgressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewIds;
    static {
        I6573.classes3Init0(865);
        sIncludes = null;
        // Slot 3 is start and slot 1 is end, so the constructor passes bindings[3] before
        // bindings[1] to match the start, end parameter order.
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.end, 1);
        sViewIds.put(R.id.progress_bar, 2);
        sViewIds.put(R.id.start, 3);
    }

    /**
     * -1L sets all 64 bits of the dirty mask.
     */
    private long mDirtyFlags = -1L;

    public ProgressLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The count 4 is the root slot plus the three IDs above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewIds));
    }

    private ProgressLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (FrameLayout) bindings[3], (FrameLayout) bindings[1],
                (ProgressBar) bindings[2], (ConstraintLayout) bindings[0]);
        // root is the inherited field that the super call just set from bindings[0]; its tag is
        // cleared before setRootTag tags the view, and invalidateAll comes last.
        root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public native void invalidateAll();

    @Override
    public native boolean hasPendingBindings();

    @Override
    public native boolean onFieldChange(int localFieldId, Object object, int fieldId);

    @Override
    public native void executeBindings();

    @Override
    public native boolean setVariable(int variableId, @Nullable Object variable);
}
