/*
 * Abstract data-binding base with no view fields of its own. The constructor passes the component,
 * the root and the local field count straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of a picker entry (app.ui.list.PickerFragment.PickerViewHolder): it holds the row's root. */
public abstract class FlowTextBinding extends ViewDataBinding {
    protected FlowTextBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
