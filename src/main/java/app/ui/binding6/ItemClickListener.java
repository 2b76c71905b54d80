package app.ui.binding6;

import android.support.util.I6573;

public final class ItemClickListener implements android.view.View.OnClickListener
{
    public final DetailFragment viewModel;

    static
    {
        I6573.classes3Init0(691);
    }

    public ItemClickListener(DetailFragment viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public final native void onClick(android.view.View itemView);
}
