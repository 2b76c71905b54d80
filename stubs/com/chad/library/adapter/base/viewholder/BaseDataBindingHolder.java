// Stand-in for com.chad.library.adapter.base.viewholder.BaseDataBindingHolder (BaseRecyclerViewAdapterHelper 3.x, not served): a view holder that keeps the data binding of its item view.
package com.chad.library.adapter.base.viewholder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class BaseDataBindingHolder<BD extends ViewDataBinding> extends BaseViewHolder {
    private final BD binding;

    public BaseDataBindingHolder(View view) {
        super(view);
        BD binding = DataBindingUtil.getBinding(view);
        if (binding == null) {
            try {
                binding = DataBindingUtil.bind(view);
            } catch (IllegalArgumentException notABindingLayout) {
                binding = null;
            }
        }
        this.binding = binding;
    }

    public BD getDataBinding() {
        return binding;
    }
}
