/*
 * Abstract binding for a layout with two FrameLayouts, a ProgressBar and a root ConstraintLayout,
 * each stored once as a final field by the constructor. The static native factories bind an
 * existing view or inflate one, and the deprecated variants take an extra binding component.
 */
package app.databinding.item;

import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressItemBinding extends ViewDataBinding {

    static {
        I6573.classes3Init0(348);
    }

    public ProgressItemBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameStart, FrameLayout frameEnd,
            ProgressBar progressBar, ConstraintLayout rootLayout) {
        // ViewDataBinding's constructor runs first; the fields are then assigned straight from the
        // arguments with no checks.
        super(bindingComponent, root, localFieldCount);
        // frameStart and frameEnd share the FrameLayout type, so only argument order separates
        // them, and a swap compiles silently.
        this.frameStart = frameStart;
        this.frameEnd = frameEnd;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
    }

    public static native ProgressItemBinding ooOO0Oo(View view);

    @Deprecated
    public static native ProgressItemBinding oOooOOOO(View view, Object bindingComponent);

    @NonNull
    public static native ProgressItemBinding o000Oooo(LayoutInflater inflater);

    @Deprecated
    @NonNull
    public static native ProgressItemBinding oO0o0o0o(LayoutInflater inflater, Object bindingComponent);

    @NonNull
    public static native ProgressItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot);

    @Deprecated
    @NonNull
    public static native ProgressItemBinding oOoooOO0(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent);


    /**
     * Each field is marked NonNull, so every view argument is expected to be present.
     */
    @NonNull
    public final FrameLayout frameStart;
    @NonNull
    public final FrameLayout frameEnd;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout rootLayout;
}
