package app.ui.binding6;

import android.support.util.I6573;

import app.ui.binding.layout.CardHeaderBinding;
import app.databinding.library.adapter.base.BaseItemAdapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lemondate.android.R;

public final class ListAdapter2 extends BaseItemAdapter<Marker, BaseDataBindingHolder<CardHeaderBinding>>
{
    private int marginBottom;
    private int marginTop;

    static
    {
        I6573.classes3Init0(2189);
    }

    private final native void bindItem(BaseDataBindingHolder<CardHeaderBinding> binder, CardHeaderBinding item);

    public ListAdapter2()
    {
        super(R.layout.kw, null, 2, null);
    }

    public final native void setMargins(int marginTop, int marginBottom);

    @Override
    public native void convert(BaseDataBindingHolder<CardHeaderBinding> holder, Marker item);
}
