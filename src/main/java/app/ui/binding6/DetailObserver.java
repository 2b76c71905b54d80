package app.ui.binding6;

import android.support.util.I6573;

public final class DetailObserver implements androidx.lifecycle.Observer
{
    public final ListFragment viewModel;

    static
    {
        I6573.classes3Init0(99);
    }

    public DetailObserver(ListFragment viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public final native void onChanged(Object id);
}
