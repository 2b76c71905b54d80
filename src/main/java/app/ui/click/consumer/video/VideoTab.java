/*
 * A web fragment routed by ARouter at the video tab path. It holds an Integer-to-View map in
 * tabViews, while its route key, its lookup by int and oooOoo0o are native.
 */
package app.ui.click.consumer.video;

import android.support.util.I6573;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.LinkedHashMap;
import java.util.Map;

import app.dialog.fragment.AbstractWebFragment;

@Route(path = "/open/tab/video")
public final class VideoTab extends AbstractWebFragment {

    public Map<Integer, View> tabViews = new LinkedHashMap<>();

    static {
        I6573.classes3Init0(1425);
    }

    @Override
    public native String getRouteKey();

    @Override
    public native View o0oO0Oo0(int id);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Keeps this order: the superclass teardown runs first, then the native oooOoo0o, every
        // time the view is destroyed.
        oooOoo0o();
    }

    @Override
    public native void oooOoo0o();
}
