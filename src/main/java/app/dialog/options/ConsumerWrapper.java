/*
 * Wraps another Consumer2, stored once in delegate, and handles each accepted value in native
 * code.
 */
package app.dialog.options;

import android.support.util.I6573;

import app.callback.Consumer2;

public final class ConsumerWrapper implements Consumer2 {
    public final Consumer2 delegate;

    static {
        I6573.classes3Init0(414);
    }

    /**
     * A null consumer is stored as given, since nothing checks it here.
     */
    public ConsumerWrapper(Consumer2 consumer) {
        this.delegate = consumer;
    }

    @Override
    public final native void accept(Object value);
}
