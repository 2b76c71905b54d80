/*
 * Binding for a layout whose only bound view is its FrameLayout root. With no id map, mapBindings
 * fills a single-slot array with the root. The private constructor casts that slot, clears its tag
 * and keeps it, then registers this binding on the view.
 */
package app.ui.binding.layout2;

import android.support.util.I6573;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class SimpleFrameBinding extends FrameBaseBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = null;

    static {
        I6573.classes3Init0(595);
    }
    // views
    @NonNull
    private final FrameLayout frameLayout;

    /**
     * Starts at -1, so all 64 bits are set.
     */
    private long dirtyFlags = -1;


    public SimpleFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, includedLayouts, viewIdMap));
    }

    private SimpleFrameBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // No views and zero local fields are passed up. If the root is not a FrameLayout, the cast
        // below throws a ClassCastException.
        super(bindingComponent, view, 0
            );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public native boolean setVariable(int variableId, @Nullable Object variable);

    @Override
    public native void invalidateAll();

    @Override
    public native boolean hasPendingBindings();

    @Override
    public native void executeBindings();

    @Override
    public native boolean onFieldChange(int localFieldId, Object object, int fieldId);

}
