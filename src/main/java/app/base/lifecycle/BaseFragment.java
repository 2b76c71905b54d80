/*
 * Abstract fragment base whose subclasses supply the int-returning oOOO0ooO and the hook oOoo0oO0,
 * while most lifecycle callbacks are native. Each instance owns a LifecycleTask, a root View slot,
 * a started flag, a sharedState AtomicReference and an id-to-View cache. onDestroyView is the only
 * lifecycle callback written in Java: it runs the framework's teardown first and then the native
 * oooOoo0o.
 */
package app.base.lifecycle;

import android.os.Bundle;
import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.scheduler.BaseTask;
import kotlinx.coroutines.CoroutineScope;

public abstract class BaseFragment extends androidx.fragment.app.Fragment {

    /**
     * Created together with the fragment and final, so the same task object lives for the whole
     * fragment instance.
     */
    private final LifecycleTask lifecycleTask = new LifecycleTask();

    private View rootView;
    private boolean started;
    private AtomicReference<Object> sharedState = new AtomicReference<>();

    static {
        I6573.classes2Init0(96);
    }

    public native void OO00OO0();

    public final native View o00Oo0oo();

    public final native LifecycleTask oO0O0oo0();

    public final native CoroutineScope o0OoO00O();

    public final native AtomicReference<Object> o00oooO();

    public final native void oOooOO0(boolean state);

    public final native void oo0O0oOO(View rootView);

    public final native void o0O000(AtomicReference<Object> state);

    public final native CoroutineScope oOoOo0oo();

    public native View o0OooOoo(
            LayoutInflater inflater,
            ViewGroup container
    );

    public final native boolean o0o00O();

    public native void o0o00o0(Bundle outState);

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public native View o0oO0Oo0(int id);

    public abstract int oOOO0ooO();

    public abstract void oOoo0oO0();

    public native void o0Ooo0Oo(boolean state);

    public native String oooo0();

    /**
     * Inner, non-static class, so each task is tied to its enclosing fragment, and onExecute
     * simply calls the native ooOo0oo0.
     */
    public final class LifecycleTask extends BaseTask {
        static {
            I6573.classes2Init0(132);
        }

        public native void ooOo0oo0();

        @Override
        public void onExecute() {
            ooOo0oo0();
        }
    }

    public native void ooOo0oO(Bundle outState);

    public native void oooOoo0o();

    @Override
    public native void onActivityCreated(Bundle savedInstanceState);

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    );

    @Override
    public native void onViewCreated(
            View view,
            Bundle savedInstanceState
    );

    @Override
    public void onDestroyView() {
        // super runs before oooOoo0o, so the framework's view teardown has already happened when
        // the native cleanup starts.
        super.onDestroyView();
        oooOoo0o();
    }

    @Override
    public native void onPause();

    @Override
    public native void onResume();
}
