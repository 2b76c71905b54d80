/*
 * Inflates fragment_item through PlainLayoutBinding.inflateLayout, then finds the back and refresh
 * buttons in its root. The protected constructor leaves inflate as the entry point outside
 * subclasses.
 */
package app.ui.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.ui.main.R;

/** The binding of the item page (app.ui.list2.ItemFragment, layout fragment_item): its back and refresh buttons. */
public class FragmentItemBinding extends PlainLayoutBinding {
    @NonNull
    public final View btnBack;
    @NonNull
    public final View btnRefresh;

    /**
     * Ignores the count. The superclass tags the root first, and both lookups search from the
     * layout's root, not the parent.
     */
    protected FragmentItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root);
        this.btnBack = root.findViewById(R.id.btn_back);
        this.btnRefresh = root.findViewById(R.id.btn_refresh);
    }

    @NonNull
    public static FragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, and passes 0 for the count that is dropped.
        return new FragmentItemBinding(DataBindingUtil.getDefaultComponent(), inflateLayout(inflater, R.layout.fragment_item, root, attachToRoot), 0);
    }
}
