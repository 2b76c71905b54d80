/*
 * Abstract binding for a layout with two FrameLayout slots, leftFrame and rightFrame, which a
 * subclass passes up after locating the views. inflate is native and, since this class is
 * abstract, can only return a subclass instance.
 */
package app.ui.router.binding;

import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout leftFrame;

    @NonNull
    public final FrameLayout rightFrame;

    static {
        I6573.classesInit0(0);
    }

    public FrameBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout leftFrame, FrameLayout rightFrame) {

        super(bindingComponent, root, localFieldCount);
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
    }

    @NonNull
    public static native FrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach);
}
