/*
 * Binding for layout btd holding the dialog's two buttons as TextViews, found once by id on the
 * root in the constructor.
 */
package app.databinding.layout3.picker;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lemondate.android.R;

/** The binding of the confirm dialog: its cancel and confirm buttons (layout btd). */
public abstract class ConfirmBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;

    protected ConfirmBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // Click listeners are set on these fields by the dialog code; the fields never change
        // after this, so they can be read at any time.
        this.cancelButton = root.findViewById(R.id.btd_cancelbutton);
        this.confirmButton = root.findViewById(R.id.btd_confirmbutton);
    }
}
