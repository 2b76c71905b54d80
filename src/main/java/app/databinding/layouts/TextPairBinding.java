/*
 * Abstract binding base that holds a title and a subtitle text view, handed in by a concrete
 * subclass after it maps the views, and offers a native inflate factory for a new layout instance.
 */
package app.databinding.layouts;

import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    // views
	@NonNull
    public final TextView titleText;
	@NonNull
    public final TextView subtitleText;

    static {
        I6573.classesInit0(161);
    }

    /**
     * Argument order is title then subtitle; subclasses must pass the views in this order.
     */
    public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static native TextPairBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToViewGroup);
}
