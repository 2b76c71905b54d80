/*
 * Concrete binding for a ConstraintLayout root that holds one image view and one text view. The
 * static map gives both views fixed slots, and the public constructor walks the view tree once
 * into a three-slot array. The private constructor unpacks that array into the
 * ImageTextLayoutBinding fields and marks everything for rebinding.
 */
package app.databinding.layouts2;

import android.support.util.I6573;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lemondate.android.R;

public class ConstraintImageLayoutBinding extends ImageTextLayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1L, with all 64 bits set, so every flag bit reads as dirty before the first
     * binding pass.
     */
    public long dirtyFlags = -1L;

    static {
        I6573.classesInit0(104);
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array that mapBindings fills: R.id.snx lands in slot 1 and
        // becomes imageView, and R.id.xsl lands in slot 2 and becomes textView. Slot 0 is the
        // root.
        sViewsWithIds.put(R.id.snx, 1);
        sViewsWithIds.put(R.id.xsl, 2);
    }

    public ConstraintImageLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers the root plus the two mapped IDs; null means there are no included
        // layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped once, so they can be passed to the super constructor.
    private ConstraintImageLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2]);

        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for mapping; setRootTag then stores this binding on
        // the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public native void invalidateAll();

    @Override
    public native boolean hasPendingBindings();

    @Override
    public native void executeBindings();

    @Override
    public native boolean setVariable(int variableId, Object variable);

    @Override
    public native boolean onFieldChange(int localFieldId, Object object, int fieldId);

}
