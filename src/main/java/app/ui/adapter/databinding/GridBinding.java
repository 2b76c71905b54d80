/*
 * Abstract binding whose single variable is the grid fragment, which may be null. The constructor
 * passes the root and the field count on to ViewDataBinding.
 */
package app.ui.adapter.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.GridFragment;

/** The data binding of the grid page's layout (d): it holds the root and the page as its fragment variable. */
public abstract class GridBinding extends ViewDataBinding {
    @Nullable
    protected GridFragment mFragment;

    protected GridBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Only stores the value; it starts no binding pass itself.
     */
    public void setFragment(@Nullable GridFragment fragment) {
        mFragment = fragment;
    }

    @Nullable
    public GridFragment getFragment() {
        return mFragment;
    }
}
