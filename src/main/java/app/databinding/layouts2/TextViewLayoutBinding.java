/*
 * Abstract binding exposing a title text view and a content view; the constructor forwards the
 * component, root and field count to ViewDataBinding and stores those two views.
 */
package app.databinding.layouts2;

import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextViewLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final View contentView;

    static {
        I6573.classesInit0(15);
    }

    /**
     * LinearTextLayoutBinding supplies slots 3, 2 and 1 for the three view parameters, in that
     * order.
     */
    public TextViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View parentView, AppCompatTextView titleText, View contentView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleText = titleText;
        this.contentView = contentView;
    }

    @NonNull
    public static native TextViewLayoutBinding inflate(LayoutInflater inflater, ViewGroup container,
            boolean attachToParent);
}
