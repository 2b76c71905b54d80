/*
 * Hands all three arguments to ViewDataBinding unchanged and looks up nothing, so the shop page's
 * views are reached through the root.
 */
package app.ui.main.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of the shop page (app.ui.list2.ShopFragment): it holds the layout's root. */
public abstract class ShopBinding extends ViewDataBinding {
    protected ShopBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
