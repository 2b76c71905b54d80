/*
 * Abstract base that hands the binding component, the root and the number of observed fields to
 * ViewDataBinding and adds no fields of its own.
 */
package app.pipe.sense.web.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of the web page with a toolbar (app.web.sense.WebToolbarFragment): it holds the layout's root. */
public abstract class BaseRequest extends ViewDataBinding {
    protected BaseRequest(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
