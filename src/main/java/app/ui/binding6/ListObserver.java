package app.ui.binding6;

import android.support.util.I6573;

public final class ListObserver implements androidx.lifecycle.Observer
{
    public final ListFragment viewModel;

    static
    {
        I6573.classes3Init0(26);
    }

    public ListObserver(ListFragment viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public final native void onChanged(Object names);
}
