/*
 * Abstract binding exposing one image view and one text view; the constructor forwards the
 * component, root and observed-field count to ViewDataBinding and keeps both views as public final
 * fields.
 */
package app.databinding.layouts2;

import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView textView;

    static {
        // Because this class is the superclass of ConstraintImageLayoutBinding, this static block
        // runs before that class's own.
        I6573.classesInit0(53);
    }

    public ImageTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imageView, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    public static native ImageTextLayoutBinding inflate(LayoutInflater inflater, ViewGroup container,
            boolean attachToParent);
}
