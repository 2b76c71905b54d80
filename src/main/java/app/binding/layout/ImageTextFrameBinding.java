/*
 * Concrete binding for the icon, title, badge, subtitle and container layout. The static block
 * maps five view IDs to slots 1 to 5, and mapBindings fills a six-slot array whose slot 0 is the
 * root. The private constructor casts each slot to its view type and passes them to
 * ImageTextLayoutBinding. The binding lifecycle methods are native.
 */
package app.binding.layout;

import android.support.util.I6573;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lemondate.android.R;

public class ImageTextFrameBinding extends ImageTextLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewIds;
    static {
        I6573.classes3Init0(931);
        sIncludes = null;
        // Each number is an index into the bindings array that the private constructor reads, so
        // changing one here means changing the matching cast there.
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.container, 1);
        sViewIds.put(R.id.icon, 2);
        sViewIds.put(R.id.subtitle, 3);
        sViewIds.put(R.id.title, 4);
        sViewIds.put(R.id.badge, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout root;
    /**
     * -1L sets all 64 bits of the dirty mask.
     */
    private long mDirtyFlags = -1L;

    public ImageTextFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The count 6 is root slot 0 plus the five IDs in sViewIds; a smaller count leaves no room
        // for slot 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewIds));
    }

    private ImageTextFrameBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts follow the parent's parameter order: slot 2 icon, 4 title, 5 badge, 3 subtitle, 1
        // container.
        super(bindingComponent, view, 0, (ImageView) bindings[2], (TextView) bindings[4], (ImageView) bindings[5],
                (TextView) bindings[3], (FrameLayout) bindings[1]);
        root = (ConstraintLayout) bindings[0];
        // The root's tag is cleared first, then setRootTag tags the view with this binding, and
        // invalidateAll runs last, once every field is assigned.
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
