/*
 * Wraps another Consumer2, held in a final field, while itself acting as a Consumer2 whose accept
 * is native.
 */
package app.binding.callback;

import android.support.util.I6573;

import app.callback.Consumer2;

public final class WrappedCallback implements Consumer2 {
    static {
        I6573.classes3Init0(1255);
    }

    public final Consumer2 callback;

    public WrappedCallback(Consumer2 callback) {
        this.callback = callback;
    }

    @Override
    public final native void accept(Object value);
}
