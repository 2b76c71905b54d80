/*
 * Binding for layout bta whose two views are found by id on the root once, in the constructor, and
 * kept in final fields.
 */
package app.databinding.layout3.history;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lemondate.android.R;

/** The binding of one weekday badge: its label and its background (layout bta). */
public abstract class DetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView ooOo0oo0;
    @NonNull
    public final View oo0ooOoo;

    protected DetailBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // findViewById's generic result is cast to the field type, so a view of another type under
        // these ids throws ClassCastException.
        this.ooOo0oo0 = root.findViewById(R.id.bta_oooo0oo0);
        this.oo0ooOoo = root.findViewById(R.id.bta_oo0ooooo);
    }
}
