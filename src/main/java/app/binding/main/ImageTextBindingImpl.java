/*
 * Builds the same three-slot binding as ImageTextBinding, but on ViewBindingBase. Two ids map to
 * slots 1 and 2, and mapBindings fills three slots from the root. Slots 1 and 2 go to the base as
 * the image and text views, and slot 0 is kept as the ConstraintLayout root. The constructor then
 * tags the root and calls invalidateAll. The binding work itself is native.
 */
package app.binding.main;

import android.support.util.I6573;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lemondate.android.R;

public class ImageTextBindingImpl
        extends ViewBindingBase {

    @Nullable
    public static final SparseIntArray viewIdMap;

    // Layout view ids mapped to their slot in the bindings array
    static {
        I6573.classesInit0(132);
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.jbj, 1);
        viewIdMap.put(R.id.u89, 2);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ImageTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the view whose id is R.id.u89 is placed at index 2 of the three-element
        // array, and the private constructor then casts it to AppCompatTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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

    public long dirtyFlags = -1;
}
