/*
 * Concrete binding that builds a BaseItemBinding from an inflated item view. The public
 * constructor asks mapBindings for a nine-slot array using the ID-to-slot table, and the private
 * one casts each slot into the matching superclass field. Slot 0 is the root container and slots 1
 * to 8 are the IDs below. For example, R.id.vws maps to slot 2, and bindings[2] is cast to
 * ImageView and becomes iconView.
 */
package app.databinding.item;

import android.support.util.I6573;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.fontscale.FontScaleMarkView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lemondate.android.R;

public class ExtendedItemBindingImpl extends BaseItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        I6573.classes3Init0(463);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aqv, 1);
        sViewsWithIds.put(R.id.vws, 2);
        sViewsWithIds.put(R.id.kja, 3);
        sViewsWithIds.put(R.id.phc, 4);
        sViewsWithIds.put(R.id.w9v, 5);
        sViewsWithIds.put(R.id.sty, 6);
        sViewsWithIds.put(R.id.u_f, 7);
        sViewsWithIds.put(R.id.q21, 8);
    }

    /**
     * -1L sets all 64 bits, so before the first executeBindings every tracked flag reads as dirty.
     */
    private long mDirtyFlags = -1L;

    private ExtendedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot numbers in sViewsWithIds; renumbering an ID without
        // updating this call puts the wrong view, or a wrong type, into a field.
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageButton) bindings[8], (TextView) bindings[6],
                (ImageView) bindings[2], (ImageView) bindings[7], (FontScaleMarkView) bindings[4],
                (TextView) bindings[5], (FrameLayout) bindings[1], (ConstraintLayout) bindings[0]);

        // Clears the tag on the root container, which sits in slot 0; setRootTag then registers
        // this binding on the root view.
        contentLayout.setTag(null);
        setRootTag(root);
        // Runs after super has assigned every view field, so the invalidation can see all of them.
        invalidateAll();
    }

    public ExtendedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 9: slot 0 for the root plus the eight IDs mapped to 1 through 8.
        // Adding an ID requires raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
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
}
