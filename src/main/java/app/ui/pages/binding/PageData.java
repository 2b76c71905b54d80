/*
 * Passes component, root and field count straight to ViewDataBinding, so the page list's views are
 * reached only through the root.
 */
package app.ui.pages.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of the page list's layout (v4p): it holds the layout's root. */
public abstract class PageData extends ViewDataBinding {
    protected PageData(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
