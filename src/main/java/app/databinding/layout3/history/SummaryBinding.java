/*
 * Binding for layout wmo holding three TextViews, each looked up once by id on the root and stored
 * in a final field.
 */
package app.databinding.layout3.history;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lemondate.android.R;

/** The binding of one plan in the plan list: title, time and description (layout wmo). */
public abstract class SummaryBinding extends ViewDataBinding {
    @NonNull
    public final TextView O000;
    @NonNull
    public final TextView oo0ooOoo;
    @NonNull
    public final TextView ooOo0oo0;

    protected SummaryBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // Each lookup searches the root's tree. The result is cast to TextView, so the layout must
        // declare these ids on text views, or creation throws ClassCastException.
        this.O000 = root.findViewById(R.id.wmo_o000);
        this.oo0ooOoo = root.findViewById(R.id.wmo_oo0ooooo);
        this.ooOo0oo0 = root.findViewById(R.id.wmo_oooo0oo0);
    }
}
