/*
 * Concrete FrameBinding built over an existing view tree. mapBindings walks the view once and
 * fills a three-slot array. The private constructor then splits that array into scrollView and the
 * two frames. Executing bindings, field changes, invalidation and variable setting are native, and
 * dirtyFlags starts with every bit set.
 */
package app.ui.router.binding;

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

public class NestedScrollBinding extends FrameBinding {

    /**
     * Tells mapBindings which array slot each view id fills: R.id.v6o to 1 and R.id.g_z to 2,
     * leaving slot 0 for the view later cast to NestedScrollView.
     */
    @Nullable
    public final static SparseIntArray sViewIds;
    static {
        I6573.classesInit0(10);
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.v6o, 1);
        sViewIds.put(R.id.g_z, 2);
    }

    @NonNull
    public final NestedScrollView scrollView;

    public NestedScrollBinding(@Nullable DataBindingComponent component, @NonNull View view) {

        // Passes 3 as the array size, one slot per kept view: index 0 scrollView, 1 rightFrame, 2
        // leftFrame.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewIds));
    }

    // Lets mapBindings run before the super constructor.
    private NestedScrollBinding(@Nullable DataBindingComponent component, @NonNull View view, Object[] bindings) {
        // Slot 2 becomes leftFrame and slot 1 rightFrame, so swapping the two sViewIds entries
        // would swap the frames; 0 local fields are observed.
        super(component, view, 0, (FrameLayout)bindings[2], (FrameLayout)bindings[1]);

        scrollView = (NestedScrollView)bindings[0];
        scrollView.setTag(null);

        // setRootTag ties the root view to this binding. invalidateAll comes last so the native
        // override runs with scrollView and both frames already assigned.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public native void executeBindings();

    @Override
    public native boolean onFieldChange(int localFieldId, Object object, int fieldId);

    @Override
    public native boolean hasPendingBindings();

    @Override
    public native void invalidateAll();

    @Override
    public native boolean setVariable(int variableId, @Nullable Object variable);

    /**
     * Instance initializers run after super() returns but before the rest of the constructor, so
     * invalidateAll already sees -1, all 64 bits set.
     */
    public long dirtyFlags = -1;
}
