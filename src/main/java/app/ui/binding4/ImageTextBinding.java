/*
 * Abstract data-binding base that pairs an ImageView with a caption TextView, both public final
 * and set once by a generated subclass through the constructor. Its static inflate and bind
 * factories, including the deprecated ones that take a component object, are declared native.
 */
package app.ui.binding4;

import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

abstract public class ImageTextBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView captionView;

    static {
        I6573.classes3Init0(959);
    }

    /**
     * localFieldCount is forwarded to ViewDataBinding, then both views are stored exactly as
     * passed, with no checks here.
     */
    public ImageTextBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView captionView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.captionView = captionView;
    }
    @NonNull
    native public static ImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot);
    @NonNull
    native public static ImageTextBinding o000Oooo(@NonNull LayoutInflater inflater);
    @Deprecated
    @NonNull
    native public static ImageTextBinding oO0o0o0o(
        @NonNull LayoutInflater inflater,
        Object component);
    @Deprecated
    native public static ImageTextBinding oOooOOOO(@NonNull View view, Object component);
    @Deprecated
    @NonNull
    native public static ImageTextBinding oOoooOO0(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, Object component);
    /**
     * Takes an existing View instead of a LayoutInflater.
     */
    native public static ImageTextBinding ooOO0Oo(@NonNull View view);
}
