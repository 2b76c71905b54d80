/*
 * Finds the plan list's title bar, list, add button and empty view by id in the inflated root,
 * once, and keeps them in final fields that the screen's code reads directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lemondate.android.R;
import com.sydario.TitleBarView;

/** The binding of the plan list: title bar, list, add button and empty view (layout ijv). */
public abstract class FallbackHandler extends ViewDataBinding {
    @NonNull
    public final TitleBarView app;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View addItemLayout;
    @NonNull
    public final View emptyView;

    /**
     * Subclasses pass the inflated root, and findViewById searches it and all its descendants. The
     * four fields are set only here and never change afterwards.
     */
    protected FallbackHandler(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.app = root.findViewById(R.id.ijv_title_bar);
        this.recyclerView = root.findViewById(R.id.ijv_list);
        this.addItemLayout = root.findViewById(R.id.ijv_add);
        this.emptyView = root.findViewById(R.id.ijv_empty);
    }
}
