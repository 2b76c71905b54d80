/*
 * A binding with no variables over a layout root; its whole state is dirtyFlags, which stays
 * nonzero from construction until the first executeBindings.
 */
package app.databinding.layout3.views;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of the plan list (ijv): it binds no variable. */
public class ListHeaderBinding extends app.ui.binding.FallbackHandler {
    private long dirtyFlags = -1L;

    public ListHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        // Read under the instance lock, so it sees the flag as last written by invalidateAll or
        // executeBindings on any thread.
        return dirtyFlags != 0;
    }

    @Override
    public void invalidateAll() {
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
