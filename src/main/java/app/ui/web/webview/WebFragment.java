/*
 * A fragment built on layout mr0, which is key 2 in LayoutBinderMapper. It keeps a title string
 * and a view map keyed by id, and its lifecycle overrides are native.
 */
package app.ui.web.webview;

import android.support.util.I6573;
import android.view.View;

import com.lemondate.android.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.common.util.text.codec.StringDecoder;
import app.ui.base.BaseFragment;
import app.ui.viewmodel.BaseViewModel;

public final class WebFragment extends BaseFragment {
    public String title = "";
    public Map<Integer, View> views;

    static {
        I6573.classesInit0(195);
        StringDecoder.decodeString(new byte[]{}, 1);
    }

    public WebFragment() {
        super(R.layout.mr0);
        // The map is created right after the super constructor receives the layout, so it is
        // non-null for every later call on the fragment. LinkedHashMap keeps the order in which
        // ids were inserted.
        this.views = new LinkedHashMap<>();
    }

    @Override
    public native BaseViewModel getViewModel();

    @Override
    public native void setupViews();

    public native void oooOoo0o();

    @Override
    public native void onDestroyView();

    @Override
    public native View findCachedView(int id);
}
