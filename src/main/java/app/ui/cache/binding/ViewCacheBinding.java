/*
 * Subclasses pass the binding component, the inflated root and their observed-field count straight
 * to ViewDataBinding. No view is looked up here.
 */
package app.ui.cache.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of the view-cache dialog: only its root is used. */
public abstract class ViewCacheBinding extends ViewDataBinding {
    protected ViewCacheBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
