/*
 * Concrete binding for a layout that is only a LinearLayoutCompat root. Nothing else is mapped, so
 * the public constructor asks for a single slot. The private constructor keeps that slot as
 * rootLayout, clears its mapping tag, attaches this binding to the root and marks everything for
 * rebinding.
 */
package app.databinding.layouts2;

import android.support.util.I6573;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleLinearLayoutBinding extends BaseLayoutBinding {

    @NonNull
    public final LinearLayoutCompat rootLayout;

    /**
     * -1L sets all 64 bits, so every flag starts dirty.
     */
    public long dirtyFlags = -1L;

    static {
        I6573.classesInit0(62);
    }

    public SimpleLinearLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no include table and no ID map, mapBindings fills slot 0 with the root alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // Receives the views mapped once, so they can be used after the super constructor.
    private SimpleLinearLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        rootLayout = (LinearLayoutCompat) bindings[0];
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
