/*
 * Abstract binding with no view fields of its own; the constructor hands the component, root view
 * and observed-field count unchanged to ViewDataBinding, and SimpleLinearLayoutBinding is the
 * concrete subclass.
 */
package app.databinding.layouts2;

import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {

    static {
        I6573.classesInit0(14);
    }

    public BaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static native BaseLayoutBinding inflate(LayoutInflater inflater, ViewGroup container,
            boolean attachToParent);

}
