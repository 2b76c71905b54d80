/*
 * Fragment bound to the fqs layout, which it passes to BaseFragment's constructor. Its view model,
 * view setup and o0OooOoo are native.
 */
package app.ui.binding3;

import android.support.util.I6573;

import app.ui.base.BaseFragment;
import app.ui.viewmodel.BaseViewModel;
import com.lemondate.android.R;

public final class FqsLayoutHolder extends BaseFragment {
    static {
        I6573.classes3Init0(2218);
    }

    @Override
    public native BaseViewModel getViewModel();

    public FqsLayoutHolder() {
        super(R.layout.fqs);
    }

    @Override
    public native void setupViews();

    @Override
    public native void o0OooOoo();

}
