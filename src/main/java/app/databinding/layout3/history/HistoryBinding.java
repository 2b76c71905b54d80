/*
 * Binding for layout c7b: a RecyclerView and two plain views, each found once by id on the root
 * when the binding is created.
 */
package app.databinding.layout3.history;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lemondate.android.R;

/** The binding of the history page: its list, its add button and its empty view (layout c7b). */
public abstract class HistoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView O000;
    @NonNull
    public final View ooOo0oo0;
    @NonNull
    public final View oo0ooOoo;

    protected HistoryBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // findViewById searches the root and its descendants. Its result is cast to the field
        // type, so the view with id c7b_o000 must be a RecyclerView.
        this.O000 = root.findViewById(R.id.c7b_o000);
        this.ooOo0oo0 = root.findViewById(R.id.c7b_oooo0oo0);
        this.oo0ooOoo = root.findViewById(R.id.c7b_oo0ooooo);
    }
}
