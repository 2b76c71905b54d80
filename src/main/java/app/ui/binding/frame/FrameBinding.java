/*
 * Abstract binding for a layout whose one bound view is a FrameLayout. The constructor hands the
 * view to the ViewDataBinding base, and inflate is declared native.
 */
package app.ui.binding.frame;

import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * localFieldCount is the number of observable fields the subclass tracks; subclasses pass 0
     * here.
     */
    public FrameBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }

    @NonNull
    public static native FrameBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z);

    static {
        // Runs once when the class initializes, before inflate or any instance can be used.
        I6573.classes3Init0(941);
    }
}
