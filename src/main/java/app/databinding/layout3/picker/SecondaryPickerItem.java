/*
 * Binding for layout ua_: a FrameLayout for added content, a WheelView for choosing the value and
 * a TextView button, all found once by id in the constructor.
 */
package app.databinding.layout3.picker;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.lemondate.android.R;

/** The binding of the time picker: its ad container, its wheel and its confirm button (layout ua_). */
public abstract class SecondaryPickerItem extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final WheelView wheelView;
    @NonNull
    public final TextView confirmButton;

    protected SecondaryPickerItem(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // The generic findViewById result is cast to each field's type, so ua_container must be a
        // FrameLayout, ua_wheel a WheelView and ua_confirm a TextView, or creation throws
        // ClassCastException.
        this.container = root.findViewById(R.id.ua_container);
        this.wheelView = root.findViewById(R.id.ua_wheel);
        this.confirmButton = root.findViewById(R.id.ua_confirm);
    }
}
