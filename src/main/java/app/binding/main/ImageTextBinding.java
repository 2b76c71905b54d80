/*
 * Binds a layout with three view slots. A static table assigns two view ids to slots 1 and 2, and
 * mapBindings fills a three-element array from the root view. The private constructor gives slots
 * 1 and 2 to the base class as the image and text views and keeps slot 0 as the ConstraintLayout
 * root. It then attaches the binding to the root and calls invalidateAll. All binding work is
 * native.
 */
package app.binding.main;

import android.support.util.I6573;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lemondate.android.R;

public class ImageTextBinding
        extends ImageTextBindingBase {
    @Nullable
    public static final SparseIntArray viewIdMap;

    // Layout view ids mapped to their slot in the bindings array
    static {
        I6573.classesInit0(103);
        viewIdMap = new SparseIntArray();
        // Slot 0 is never mapped by id, because the constructor reads the root layout from it.
        viewIdMap.put(R.id.jbj, 1);
        viewIdMap.put(R.id.u89, 2);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public ImageTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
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

    /**
     * Holds -1, so all 64 bits are set. Java assigns it after super returns and before the rest of
     * the constructor body, so the value is already in place when invalidateAll runs.
     */
    public long dirtyFlags = -1;
}
