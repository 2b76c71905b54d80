/*
 * Shared LiveData observer: the single INSTANCE is created in the static block, after the I6573
 * call, and onChanged receives each emitted value.
 */
package app.flow.collect;

import android.support.util.I6573;

import androidx.lifecycle.Observer;

public final class StatusObserver implements Observer {
    public static final StatusObserver INSTANCE;

    @Override
    public final native void onChanged(Object obj);

    static {
        I6573.classes2Init0(141);
        INSTANCE = new StatusObserver();
    }
}
