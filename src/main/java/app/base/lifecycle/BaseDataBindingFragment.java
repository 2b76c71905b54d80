/*
 * Abstract fragment base, generic over a data-binding class T, whose subclasses create T in
 * oooO0ooo from the inflater and container. It extends BaseFragment2 and overrides that class's
 * view-creation and lifecycle hooks with native methods. The public binding field holds T, and
 * viewCache17 is a per-instance id-to-View map.
 */
package app.base.lifecycle;

import android.os.Bundle;
import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseDataBindingFragment<T extends ViewDataBinding> extends BaseFragment2 {

    public T binding;
    public Map<Integer, View> viewCache17 = new LinkedHashMap<>();

    static {
        I6573.classes2Init0(83);
    }

    public abstract T oooO0ooo(LayoutInflater inflater, ViewGroup container);

    public native void oo0O00oo();

    private native void o0o0O00o();

    public final native boolean O0O0O0();

    public final native T oooo0OoO();

    @Override
    public native View o0OooOoo(
            LayoutInflater inflater,
            ViewGroup container
    );

    @Override
    public native View o0oO0Oo0(int id);

    @Override
    public native int oOOO0ooO();

    @Override
    public native void oOoo0oO0();

    @Override
    public native void onActivityCreated(Bundle savedInstanceState);

    @Override
    public native void onDestroyView();

    @Override
    public native void onResume();

    @Override
    public native void oooOoo0o();

    private static native void ooO0OOO(BaseDataBindingFragment owner, long frameTimeNanos);

    public final native void oo00O0Oo(T binding);

    /**
     * Public static entry to the private native frame handler ooO0OOO, forwarding owner and
     * frameTimeNanos unchanged.
     */
    public static void onFrameTick(BaseDataBindingFragment owner, long frameTimeNanos) {
        ooO0OOO(owner, frameTimeNanos);
    }
}
