/*
 * Offers one shared Consumer2 instance, created in the static block after the classes3Init0 call;
 * its accept is native.
 */
package app.binding.callback;

import android.support.util.I6573;

import app.callback.Consumer2;

public final class NoOpCallback implements Consumer2 {
    static {
        I6573.classes3Init0(475);
        INSTANCE = new NoOpCallback();
    }

    public static final NoOpCallback INSTANCE;

    @Override
    public final native void accept(Object value);
}
