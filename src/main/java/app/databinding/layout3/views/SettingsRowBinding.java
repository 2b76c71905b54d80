/*
 * Binding over four digit text views and a separator: it maps them by id, passes them to its
 * superclass, and binds no variables, so a binding pass only clears the dirty flag.
 */
package app.databinding.layout3.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lemondate.android.R;

import app.databinding.layout3.LsbBinding;

/** The binding that the layout3 mapper creates for the count-down layout. */
public class SettingsRowBinding extends LsbBinding {
    /**
     * Gives each view id its slot in the array that mapBindings fills; lsb_separator, for example,
     * lands in slot 3 and becomes the third view passed up.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lsb_digit1, 1);
        sViewsWithIds.put(R.id.lsb_digit2, 2);
        sViewsWithIds.put(R.id.lsb_separator, 3);
        sViewsWithIds.put(R.id.lsb_digit3, 4);
        sViewsWithIds.put(R.id.lsb_digit4, 5);
    }

    private long dirtyFlags = -1L;

    public SettingsRowBinding(DataBindingComponent bindingComponent, View root) {
        // The array has to exist before super runs, so it is built in the this(...) arguments; 6
        // slots cover indexes 0 to 5, and slot 0 is never read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SettingsRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to TextView, so each mapped view must be one.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5]);
        setRootTag(root);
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
