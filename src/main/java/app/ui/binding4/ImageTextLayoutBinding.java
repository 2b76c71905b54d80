/*
 * Concrete binding for the image-and-caption layout. The public constructor has mapBindings fill a
 * three-slot array from the root view. The private constructor passes slot 1 as the image and slot
 * 2 as the caption to the base class, and keeps slot 0 as its RelativeLayout root. Invalidation
 * and binding logic are declared native.
 */
package app.ui.binding4;

import android.support.util.I6573;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ImageTextLayoutBinding extends ImageTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        I6573.classes3Init0(2141);
        // The view with id fge lands in slot 1 and becomes imageView; the view with id zqz lands
        // in slot 2 and becomes captionView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lemondate.android.R.id.fge, 1);
        sViewsWithIds.put(com.lemondate.android.R.id.zqz, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // status
    private long dirtyFlags = -1L;

    public ImageTextLayoutBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
            sIncludes, sViewsWithIds));
    }
    private ImageTextLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Called last, after setRootTag, so invalidation sees every view field already assigned.
        invalidateAll();
    }

    @Override
    native public void invalidateAll();

    @Override
    native public boolean hasPendingBindings();
    @Override
    native public void executeBindings();

    @Override
    native public boolean setVariable(int variableId, @Nullable Object variable);

    @Override
    native public boolean onFieldChange(int localFieldId, Object object, int fieldId);
}
