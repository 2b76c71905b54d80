/*
 * Abstract binding exposing two text views; the constructor forwards the component, root and field
 * count to ViewDataBinding and keeps two of its view arguments as textFirst and textSecond.
 */
package app.databinding.layouts2;

import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    static {
        I6573.classesInit0(181);
    }

    /**
     * PanelTextLayoutBinding passes its slots 3, 4, 5, 1 and 2 in this parameter order.
     */
    public TextPairLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView obsLabel, TextView textFirst, TextView textSecond, TextView appLabel,
            TextView appSingDate) {
        super(_bindingComponent, _root, _localFieldCount);

        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

    @NonNull
    public static native TextPairLayoutBinding inflate(LayoutInflater inflater, ViewGroup container,
            boolean attachToParent);
}
