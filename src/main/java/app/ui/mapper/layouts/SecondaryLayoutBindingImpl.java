/*
 * Keeps a single dirty flag for a variable-free layout: invalidateAll raises it and requests a
 * rebind, and executeBindings lowers it and changes no view.
 */
package app.ui.mapper.layouts;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout qcw, which binds no variable: it holds the layout's root. */
public class SecondaryLayoutBindingImpl extends ViewDataBinding {
    /**
     * -1 sets every bit, so hasPendingBindings is true until executeBindings first runs.
     */
    private long dirtyFlags = -1L;

    public SecondaryLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        // Marks the new binding dirty and requests its first rebind at once.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return dirtyFlags != 0;
    }

    @Override
    public void invalidateAll() {
        // Set under the lock that the synchronized readers use, while requestRebind is called
        // after the lock is released.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected synchronized void executeBindings() {
        dirtyFlags = 0;
    }
}
