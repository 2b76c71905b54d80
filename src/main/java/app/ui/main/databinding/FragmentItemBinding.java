package app.ui.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.main.R;

/** The binding of the item page (app.ui.list2.ItemFragment, layout fragment_item): its back and refresh buttons. */
public abstract class FragmentItemBinding extends ViewDataBinding {
    @NonNull
    public final View btnBack;
    @NonNull
    public final View btnRefresh;

    protected FragmentItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.btnBack = root.findViewById(R.id.btn_back);
        this.btnRefresh = root.findViewById(R.id.btn_refresh);
    }

    @NonNull
    public static FragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
