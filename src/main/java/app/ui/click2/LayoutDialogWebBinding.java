/*
 * Passes its three arguments to ViewDataBinding unchanged and looks up no views, so callers reach
 * the dialog's views only through the root.
 */
package app.ui.click2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of the web dialog's layout: it holds the layout's root. */
public abstract class LayoutDialogWebBinding extends ViewDataBinding {
    protected LayoutDialogWebBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
