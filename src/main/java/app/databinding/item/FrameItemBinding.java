/*
 * Abstract binding for a layout with two FrameLayout slots, stored once by the constructor as
 * final fields. The static native factories bind an existing view or inflate a new one, and the
 * deprecated ones also take a binding component.
 */
package app.databinding.item;

import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameItemBinding extends ViewDataBinding {

    static {
        I6573.classes3Init0(1824);
    }

    /**
     * Both views share the FrameLayout type, so passing them in swapped order compiles without
     * error; callers must pass frameStart first.
     */
    public FrameItemBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameStart, FrameLayout frameEnd) {
        super(bindingComponent, root, localFieldCount);
        this.frameStart = frameStart;
        this.frameEnd = frameEnd;
    }

    public static native FrameItemBinding ooOO0Oo(View view);

    @Deprecated
    public static native FrameItemBinding oOooOOOO(View view, Object bindingComponent);

    @NonNull
    public static native FrameItemBinding o000Oooo(LayoutInflater inflater);

    @Deprecated
    @NonNull
    public static native FrameItemBinding oO0o0o0o(LayoutInflater inflater, Object bindingComponent);

    @NonNull
    public static native FrameItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot);

    @Deprecated
    @NonNull
    public static native FrameItemBinding oOoooOO0(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent);


    /**
     * Both fields are marked NonNull and final, so each must receive a view at construction.
     */
    @NonNull
    public final FrameLayout frameStart;
    @NonNull
    public final FrameLayout frameEnd;
}
