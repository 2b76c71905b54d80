/*
 * Concrete binding for the button panel layout. The public constructor has mapBindings collect the
 * layout's views into a six-slot array. The private constructor then hands slots 1 to 5 to the
 * base class fields and keeps slot 0 as its LinearLayout root. Invalidation, binding and variable
 * handling are declared native.
 */
package app.ui.binding4;

import android.support.util.I6573;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ButtonPanelBinding extends ButtonPanelBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. For example, id fy goes to slot 5,
     * which the private constructor casts to primaryButton, and id qb7 goes to slot 1, which
     * becomes messageText.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        I6573.classes3Init0(1803);
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lemondate.android.R.id.qb7, 1);
        sViewsWithIds.put(com.lemondate.android.R.id.ih1, 2);
        sViewsWithIds.put(com.lemondate.android.R.id.line, 3);
        sViewsWithIds.put(com.lemondate.android.R.id.e39, 4);
        sViewsWithIds.put(com.lemondate.android.R.id.fy, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // status
    private long dirtyFlags = -1L;

    public ButtonPanelBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
            sIncludes, sViewsWithIds));
    }
    private ButtonPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Declares zero local fields to ViewDataBinding and passes slots 5 down to 1, matching the
        // base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Runs only after every view field and the root tag are set.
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
