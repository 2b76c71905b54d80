/*
 * Abstract base that hands the binding component, the root and the observed-field count to
 * ViewDataBinding and holds nothing more.
 */
package app.open.fragment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of an entry of the about page's list: it holds the layout's root. */
public abstract class ItemModel extends ViewDataBinding {
    protected ItemModel(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
