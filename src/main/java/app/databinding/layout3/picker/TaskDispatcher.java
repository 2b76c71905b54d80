/*
 * Binding for layout ib3: a FrameLayout for added content, a RecyclerView for the weekday list and
 * a TextView button, found once by id on the root.
 */
package app.databinding.layout3.picker;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lemondate.android.R;

/** The binding of the weekday picker: its ad container, its list and its confirm button (layout ib3). */
public abstract class TaskDispatcher extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView confirmButton;

    protected TaskDispatcher(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // Each lookup is cast to its field type: ib3_container must be a FrameLayout,
        // ib3_recyclerview a RecyclerView and ib3_confirmbutton a TextView, or creating the
        // binding throws ClassCastException.
        this.container = root.findViewById(R.id.ib3_container);
        this.recyclerView = root.findViewById(R.id.ib3_recyclerview);
        this.confirmButton = root.findViewById(R.id.ib3_confirmbutton);
    }
}
