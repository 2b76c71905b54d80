/*
 * Data-binding fragment registered as an ARouter destination at /pipe/sense/web/embed. Its public
 * pageName, title and url fields start as empty strings, never null, until something assigns them.
 * Binding creation, activity setup, an int-to-View lookup and view teardown are all native.
 * onDestroyView runs the superclass teardown and then the native cleanup. onToolbarClick is a
 * public static entry point that passes a fragment and a view to a private native handler.
 */
package app.web.sense;

import android.os.Bundle;
import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.JvmField;

import app.base.lifecycle.BaseDataBindingFragment;
import app.pipe.sense.web.databinding.AdInitListener;

@Route(path = "/pipe/sense/web/embed")
public final class EmbedWebFragment extends BaseDataBindingFragment<AdInitListener> {

    @JvmField
    public String pageName = "";
    @JvmField
    public String title = "";
    @JvmField
    public String url = "";

    static {
        I6573.classes3Init0(613);
    }

    private static final native void o00O0Oo0(EmbedWebFragment fragment, View view);

    // Forwards to the native click handler.
    public static void onToolbarClick(EmbedWebFragment fragment, View view) {
        o00O0Oo0(fragment, view);
    }


    @Override
    public native void onActivityCreated(Bundle savedInstanceState);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This runs after super.onDestroyView, so the base class finishes its own teardown before
        // the native cleanup starts.
        oooOoo0o();
    }

    @Override
    public native AdInitListener oooO0ooo(LayoutInflater inflater,
                                          ViewGroup container);


    /**
     * Map from int to View, non-null from construction; LinkedHashMap keeps entries in insertion
     * order.
     */
    public Map<Integer, View> viewCache20 = new LinkedHashMap<>();

    @Override
    public native View o0oO0Oo0(int id);

    @Override
    public native void oooOoo0o();
}
