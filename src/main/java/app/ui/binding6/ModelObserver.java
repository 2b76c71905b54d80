package app.ui.binding6;

import android.support.util.I6573;

public final class ModelObserver implements androidx.lifecycle.Observer
{
    public final ListFragment viewModel;

    static
    {
        I6573.classes3Init0(1641);
    }

    public ModelObserver(ListFragment viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public final native void onChanged(Object it);
}
