/*
 * Passes the component, root and field count to ViewDataBinding and adds no fields, so the shop
 * list's views are reached through the root alone.
 */
package app.ui.main.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of the shop list page (app.ui.list2.ShopListFragment): it holds the layout's root. */
public abstract class ShopListBinding extends ViewDataBinding {
    protected ShopListBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
