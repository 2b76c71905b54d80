/*
 * Base of the list-page bindings. Its constructor tags the root with the binding and declares no
 * observed fields, and inflateLayout does the inflation for each subclass's static inflate. Every
 * data-binding hook is a no-op because these layouts bind nothing.
 */
package app.ui.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * A binding of a list page layout with no variables: it only holds the views it looks up. No mapper
 * knows these layouts, so each binding inflates its layout itself.
 */
public abstract class PlainLayoutBinding extends ViewDataBinding {
    protected PlainLayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    /** The layout's root view, added to {@code parent} when {@code attachToParent}. */
    protected static View inflateLayout(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still uses the parent's layout params. Adding the view by
        // hand afterwards means the method always returns the layout's own root, never the parent,
        // which the lookups in subclasses rely on.
        View root = inflater.inflate(layoutId, parent, false);
        // A null parent can't hold the view, so attachToParent is ignored in that case.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return root;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
