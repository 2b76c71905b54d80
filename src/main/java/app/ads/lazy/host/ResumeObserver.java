/*
 * Lifecycle observer whose onResume body is native and receives the owner, with an ObserverHolder
 * and a no-argument callback fixed at construction. The static block calls I6573.classesInit0
 * once, when the class is initialized.
 */
package app.ads.lazy.host;

import android.support.util.I6573;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResumeObserver implements DefaultLifecycleObserver {
    public final ObserverHolder holder;
    public final Function0<Unit> callback;

    static {
        I6573.classesInit0(34);
    }

    public ResumeObserver(ObserverHolder holder, Function0<Unit> callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public native void onResume(LifecycleOwner owner);
}
