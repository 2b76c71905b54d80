/*
 * Concrete FrameBinding that locates its FrameLayout by mapping the root's bindings, then marks
 * all bindings dirty. Its binding logic lives in native methods.
 */
package app.ui.binding.frame;

import android.support.util.I6573;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FrameBindingImpl extends FrameBinding {
    /**
     * With all bits set, every binding reads as dirty until executeBindings clears them.
     */
    public long dirtyFlags = -1L;

    @Override
    public native void executeBindings();

    @Override
    public native boolean hasPendingBindings();

    @Override
    public native void invalidateAll();

    @Override
    public native boolean onFieldChange(int i, Object obj, int i2);

    @Override
    public native boolean setVariable(int i, Object obj);

    static {
        I6573.classes3Init0(882);
    }

    public FrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one bound view, and slot 0 is the FrameLayout that is cast and
        // passed up.
        super(bindingComponent, root, 0, (FrameLayout) mapBindings(
                bindingComponent, root, 1, null, null)[0]);
        // Clears the tag that mapBindings used to find this view, then tags the root so it maps
        // back to this binding.
        this.frameLayout.setTag(null);
        setRootTag(root);
        // This schedules the first executeBindings, so values are bound before the first draw.
        invalidateAll();
    }

}
