/*
 * Abstract data-binding base for a layout that exposes no child views. Its constructor only
 * forwards to ViewDataBinding, and the static inflate and bind methods are the declared ways to
 * get an instance. SimpleFrameBinding extends it and keeps its own reference to the root.
 */
package app.ui.binding.layout2;

import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class FrameBaseBinding extends ViewDataBinding {

    static {
        I6573.classes3Init0(2228);
    }

    @Deprecated
    @NonNull
    public static native FrameBaseBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent);

    @NonNull
    public static native FrameBaseBinding inflateDefault(LayoutInflater inflater);

    @NonNull
    public static native FrameBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot);

    @Deprecated
    @NonNull
    public static native FrameBaseBinding inflate(
        LayoutInflater inflater,
        ViewGroup root,
        boolean attachToRoot,
        Object bindingComponent
    );

    public static native FrameBaseBinding bindView(View view);

    @Deprecated
    public static native FrameBaseBinding bindWithComponent(View view, Object bindingComponent);


    /**
     * With no view fields to set, construction is plain ViewDataBinding construction.
     * SimpleFrameBinding passes 0 for localFieldCount.
     */
    public FrameBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
