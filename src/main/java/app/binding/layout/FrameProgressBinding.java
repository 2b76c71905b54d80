/*
 * Abstract data-binding base for a layout holding two FrameLayouts, a ProgressBar and a
 * ConstraintLayout root. A subclass hands in the views through the constructor, which passes the
 * component, view and local field count on to ViewDataBinding. Static native factories either
 * inflate from a LayoutInflater or take an existing View, and the deprecated variants take an
 * extra component object.
 */
package app.binding.layout;

import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FrameProgressBinding extends ViewDataBinding {
    static {
        I6573.classes3Init0(1793);
    }

    @NonNull
    public final FrameLayout start;
    @NonNull
    public final FrameLayout end;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout root;

    public FrameProgressBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout start,
            FrameLayout end, ProgressBar progressBar, ConstraintLayout root) {
        super(bindingComponent, view, localFieldCount);
        this.start = start;
        this.end = end;
        this.progressBar = progressBar;
        this.root = root;
    }

    @NonNull
    public static native FrameProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent);

    @NonNull
    public static native FrameProgressBinding o000Oooo(LayoutInflater inflater);

    @Deprecated
    @NonNull
    public static native FrameProgressBinding oOoooOO0(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component);

    @Deprecated
    @NonNull
    public static native FrameProgressBinding oO0o0o0o(LayoutInflater inflater, Object component);

    /**
     * Takes an existing View instead of a LayoutInflater, so it inflates nothing new.
     */
    public static native FrameProgressBinding ooOO0Oo(View view);

    @Deprecated
    public static native FrameProgressBinding oOooOOOO(View view, Object component);
}
