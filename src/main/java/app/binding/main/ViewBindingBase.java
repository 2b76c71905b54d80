/*
 * Abstract ViewDataBinding parent used by ImageTextBindingImpl. Its constructor passes only the
 * component, root view and local field count on to ViewDataBinding, so the image and text view
 * arguments are accepted but not kept here. inflate is native.
 */
package app.binding.main;

import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {
    static {
        I6573.classesInit0(187);
    }

    public ViewBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView, AppCompatTextView textView) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static native ViewBindingBase inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot);
}
