/*
 * Abstract binding for layout lsb whose five text views are handed in by a subclass constructor
 * and stored unchanged in final fields. In reading order they are digit1 and digit2, the
 * separator, then digit3 and digit4, so a time of two pairs of digits fills them left to right.
 * inflate is the usual way to create one.
 */
package app.databinding.layout3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lemondate.android.R;

/** The binding of the count-down layout: two digits, a separator and two digits. */
public abstract class LsbBinding extends ViewDataBinding {
    @NonNull
    public final TextView digit1;
    @NonNull
    public final TextView digit2;
    @NonNull
    public final TextView separator;
    @NonNull
    public final TextView digit3;
    @NonNull
    public final TextView digit4;

    protected LsbBinding(Object bindingComponent, View root, int localFieldCount, TextView digit1, TextView digit2,
            TextView separator, TextView digit3, TextView digit4) {
        // The base class is set up before the views are stored.
        super(bindingComponent, root, localFieldCount);
        this.digit1 = digit1;
        this.digit2 = digit2;
        this.separator = separator;
        this.digit3 = digit3;
        this.digit4 = digit4;
    }

    @NonNull
    public static LsbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.lsb with the default binding component. With attachToRoot true the
        // view is added to root; a null root means the layout's top-level layout parameters are
        // ignored.
        return ViewDataBinding.inflateInternal(inflater, R.layout.lsb, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
