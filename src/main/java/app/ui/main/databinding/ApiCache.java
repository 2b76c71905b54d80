/*
 * Inflates fragment_list through PlainLayoutBinding.inflateLayout, then finds the back and refresh
 * buttons and the item and header lists in its root. The constructor is protected, so outside
 * subclasses inflate is the only way to build one.
 */
package app.ui.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.main.R;

/** The binding of the list page (app.ui.list2.ListFragment, layout fragment_list): its buttons and its two lists. */
public class ApiCache extends PlainLayoutBinding {
    @NonNull
    public final View btnBack;
    @NonNull
    public final View btnRefresh;
    @NonNull
    public final RecyclerView rvItems;
    @NonNull
    public final RecyclerView rvHeaders;

    /**
     * Drops the count argument. The superclass constructor has already tagged the root before
     * these lookups run.
     */
    protected ApiCache(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root);
        this.btnBack = root.findViewById(R.id.btn_back);
        this.btnRefresh = root.findViewById(R.id.btn_refresh);
        this.rvItems = root.findViewById(R.id.rv_items);
        this.rvHeaders = root.findViewById(R.id.rv_headers);
    }

    @NonNull
    public static ApiCache inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot and a non-null parent, the layout is added to the parent first, but
        // the lookups still search from the layout's own root.
        return new ApiCache(DataBindingUtil.getDefaultComponent(), inflateLayout(inflater, R.layout.fragment_list, root, attachToRoot), 0);
    }
}
