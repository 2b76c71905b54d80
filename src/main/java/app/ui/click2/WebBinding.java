/*
 * Hands the component, root and field count to ViewDataBinding and adds nothing, so the page's
 * views are reached only through the root.
 */
package app.ui.click2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of the web page's layout: it holds the layout's root. */
public abstract class WebBinding extends ViewDataBinding {
    protected WebBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
