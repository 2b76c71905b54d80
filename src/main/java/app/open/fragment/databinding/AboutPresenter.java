/*
 * Abstract base whose constructor passes the binding component, the root and the count of observed
 * fields straight to ViewDataBinding, adding no views of its own.
 */
package app.open.fragment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of the about page (app.open.fragment.about.AboutFragment): it holds the layout's root. */
public abstract class AboutPresenter extends ViewDataBinding {
    protected AboutPresenter(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
