/*
 * Binding for layout esz with one TextView button, found once by id on the root when the binding
 * is created.
 */
package app.databinding.layout3.picker;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lemondate.android.R;

/** The binding of the message dialog: its confirm button (layout esz). */
public abstract class MessageBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirmButton;

    protected MessageBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // The cast to TextView happens here, so the view with id esz_confirmbutton must be a
        // TextView.
        this.confirmButton = root.findViewById(R.id.esz_confirmbutton);
    }
}
