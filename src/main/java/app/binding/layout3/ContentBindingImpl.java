/*
 * Concrete binding for the tab-layout layout. Its constructor scans the root once with mapBindings
 * into a two-slot array, with slot 0 for the root ConstraintLayout and slot 1 for the tab layout.
 * It casts those slots into the fields, clears the root tag and marks every binding dirty so the
 * first pass rebinds everything.
 */
package app.binding.layout3;

import android.support.util.I6573;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydario.events.ViewPagerTabLayout;
import com.lemondate.android.R;

public class ContentBindingImpl extends ContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        I6573.classes3Init0(1044);
        // Slot 0 is reserved for the root, so the only id-based view here is placed at index 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nwc, 1);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public ContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 must match the highest index in sViewsWithIds plus one. Otherwise
        // bindings[1] is out of range or left null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange has no
        // field ids to react to.
        super(bindingComponent, root, 0
                , (ViewPagerTabLayout) bindings[1]
        );
        // -1L sets every bit, so all binding flags count as pending until executeBindings runs.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root tag is set to null once the view has been mapped into the bindings array.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public native void invalidateAll();

    @Override
    public native boolean hasPendingBindings();

    @Override
    public native boolean setVariable(int variableId, Object variable);

    @Override
    public native boolean onFieldChange(int localFieldId, Object object, int fieldId);

    @Override
    public native void executeBindings();
}
