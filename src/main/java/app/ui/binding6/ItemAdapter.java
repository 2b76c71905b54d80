package app.ui.binding6;

import android.support.util.I6573;

import app.ui.binding.layout.ListItemBinding;
import app.databinding.library.adapter.base.BaseItemAdapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lemondate.android.R;

public final class ItemAdapter extends BaseItemAdapter<Bounds, BaseDataBindingHolder<ListItemBinding>>
{
    static
    {
        I6573.classes3Init0(1498);
    }

    public ItemAdapter()
    {
        super(R.layout.vg7, null, 2, null);
    }

    @Override
    public native void convert(BaseDataBindingHolder<ListItemBinding> holder, Bounds item);
}
