/*
 * Fragment that shows R.layout.mbf by handing that id to BaseFragment, leaving view setup,
 * listeners, data binding, view-model lookup, teardown and cached-view lookup to native methods.
 */
package app.ui.router;

import android.support.util.I6573;
import android.view.View;

import com.lemondate.android.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.base.BaseFragment;
import app.ui.viewmodel.BaseViewModel;

public final class LayoutFragment extends BaseFragment {

    /**
     * Created empty in the constructor; LinkedHashMap keeps entries keyed by view id in insertion
     * order.
     */
    public Map<Integer, View> viewCache21;

    static {
        I6573.classesInit0(163);
    }

    public LayoutFragment() {
        super(R.layout.mbf);
        viewCache21 = new LinkedHashMap<>();
    }

    @Override
    public native void setupViews();

    @Override
    public native void setupListeners();

    @Override
    public native void bindData();

    @Override
    public native BaseViewModel getViewModel();

    @Override
    public native void onDestroyView();

    @Override
    public native View findCachedView(int id);
}
