/*
 * Adapts an ActionCallback to the RxJava Action interface, so it can go where RxJava expects a
 * callback with no arguments; run is native.
 */
package app.rx.adapters;

import android.support.util.I6573;

import io.reactivex.rxjava3.functions.Action;

public final class RunnableAction implements Action {
    public final ActionCallback callback;

    static {
        I6573.classesInit0(200);
    }

    public RunnableAction(ActionCallback actionCallback) {
        this.callback = actionCallback;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final native void run();
}
