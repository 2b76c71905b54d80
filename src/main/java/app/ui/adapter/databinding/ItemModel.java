/*
 * Abstract base that passes the binding component, the root and the observed-field count to
 * ViewDataBinding and holds nothing more.
 */
package app.ui.adapter.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The data binding of the item layout (xlm) that ItemAdapter's holders keep. */
public abstract class ItemModel extends ViewDataBinding {

    protected ItemModel(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
