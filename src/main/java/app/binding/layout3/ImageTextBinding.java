/*
 * Abstract data-binding base for a layout made of an image view and a text view. Both views are
 * exposed as final public fields set by the constructor. Native static factories build instances
 * by inflation or by binding an existing view, and PageBindingImpl is the subclass that supplies
 * the views.
 */
package app.binding.layout3;

import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    /**
     * Filled from binding index 1 by PageBindingImpl.
     */
    @NonNull
    public final AppCompatImageView imageView;
    /**
     * Filled from binding index 2 by PageBindingImpl.
     */
    @NonNull
    public final AppCompatTextView textView;

    static {
        I6573.classes3Init0(1165);
    }

    /**
     * The order of the view arguments matters: the image view comes before the text view, matching
     * how the subclass passes bindings[1] then bindings[2].
     */
    public ImageTextBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView imageView
            , AppCompatTextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    public native static ImageTextBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot);

    @NonNull
    public native static ImageTextBinding o000Oooo(LayoutInflater inflater);

    @Deprecated
    @NonNull
    public native static ImageTextBinding oO0o0o0o(LayoutInflater inflater
            , Object component);

    @Deprecated
    public native static ImageTextBinding oOooOOOO(View view, Object component);

    @Deprecated
    @NonNull
    public native static ImageTextBinding oOoooOO0(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component);

    public native static ImageTextBinding ooOO0Oo(View view);
}
