/*
 * Concrete binding for a RecyclerView inside a NestedScrollView root. The public constructor maps
 * three slots with mapBindings; the private one casts slot 0 to the root and passes slots 1 and 2
 * to RecyclerLayoutBinding. It then clears the root tag, registers the binding on the view and
 * calls the native invalidateAll.
 */
package app.databinding.layout4;

import android.support.util.I6573;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lemondate.android.R;

public class RecyclerScrollBinding extends RecyclerLayoutBinding {
    /**
     * R.id.wm5 goes to slot 1, which becomes the TextView argument, and R.id.hh4 to slot 2, the
     * RecyclerView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final NestedScrollView mboundView0;

    @Override
    public native void executeBindings();

    @Override
    public native boolean hasPendingBindings();

    public RecyclerScrollBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 3 covers root, TextView and RecyclerView, and must stay larger than the highest slot in
        // sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // Takes the views that the public constructor mapped in a single pass.
    private RecyclerScrollBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each cast checks the mapped view's type at runtime; if the layout gives one of these IDs
        // to a different widget type, construction throws ClassCastException here.
        super(dataBindingComponent, view, 0, (TextView) bindings[1], (RecyclerView) bindings[2]);
        this.mDirtyFlags = -1;
        // Slot 0 is the root, so the layout's outermost view must be a NestedScrollView.
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[0];
        this.mboundView0 = nestedScrollView;
        nestedScrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public native void invalidateAll();

    @Override
    public native boolean onFieldChange(int localFieldId, Object object, int fieldId);

    @Override
    public native boolean setVariable(int variableId, @Nullable Object variable);

    static {
        I6573.classes3Init0(1970);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wm5, 1);
        sViewsWithIds.put(R.id.hh4, 2);
    }
}
