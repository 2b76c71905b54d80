/*
 * Abstract base whose constructor passes the binding component, the root and the observed-field
 * count on to ViewDataBinding; it keeps no views itself.
 */
package app.pipe.sense.web.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of the embedded web page (app.web.sense.EmbedWebFragment): it holds the layout's root. */
public abstract class AdInitListener extends ViewDataBinding {
    protected AdInitListener(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
