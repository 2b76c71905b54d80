/*
 * Subclasses supply the layout's views; this class adds nothing beyond ViewDataBinding's
 * constructor.
 */
package app.binding.layouts;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of the shop host page (app.binding5.MainFragment): it holds the layout's root. */
public abstract class FragmentContainerBinding extends ViewDataBinding {
    /**
     * Passes the component, the root view and the count of observed fields straight through,
     * unchanged.
     */
    protected FragmentContainerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
