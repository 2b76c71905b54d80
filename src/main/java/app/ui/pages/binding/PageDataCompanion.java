/*
 * Hands its three arguments unchanged to ViewDataBinding and looks up no view, so the page
 * detail's views are reached through the root.
 */
package app.ui.pages.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of the page detail's layout (okw): it holds the layout's root. */
public abstract class PageDataCompanion extends ViewDataBinding {
    protected PageDataCompanion(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
