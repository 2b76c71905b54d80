/*
 * Binding for layout sp8 holding three TextViews, found by id in the constructor and fixed for the
 * binding's lifetime.
 */
package app.databinding.layout3.history;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lemondate.android.R;

/** The binding of one plan in the history: state, title and time (layout sp8). */
public abstract class ItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView ooOo0oo0;
    @NonNull
    public final TextView O000;
    @NonNull
    public final TextView oo0ooOoo;

    protected ItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // The lookup happens only here, so views later added under these ids are not picked up,
        // and each view must be a TextView or the cast fails.
        this.ooOo0oo0 = root.findViewById(R.id.sp8_oooo0oo0);
        this.O000 = root.findViewById(R.id.sp8_o000);
        this.oo0ooOoo = root.findViewById(R.id.sp8_oo0ooooo);
    }
}
