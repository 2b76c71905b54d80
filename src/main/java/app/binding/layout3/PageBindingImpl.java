/*
 * Concrete binding for the image-and-text layout. The constructor maps the root into a three-slot
 * array: slot 0 is the root ConstraintLayout, slot 1 the image view and slot 2 the text view. It
 * passes slots 1 and 2 up to ImageTextBinding, tags the root and calls invalidateAll so every
 * binding is applied on the first pass. The remaining overrides are native.
 */
package app.binding.layout3;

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

import com.shield.strings.runtime.StringDecoder;
import com.lemondate.android.R;

public class PageBindingImpl extends ImageTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        I6573.classes3Init0(1735);
        // Index 0 is left for the root, so the two id-based views take indices 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jbj, 1);
        sViewsWithIds.put(R.id.u89, 2);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public PageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 equals the highest mapped index (2) plus one. Adding a view id without
        // raising it would leave the bindings array too short.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked (count 0). The casts assume the ids resolve to these
        // widget types, and a mismatch throws ClassCastException here.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        // All bits set marks every binding pending until executeBindings clears them.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Unlike ContentBindingImpl, the root gets a decoded string tag instead of null.
        this.mboundView0.setTag(StringDecoder.decodeString(new byte[]{}, 202));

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
