/*
 * Consumer wrapper that keeps a delegate Consumer, an int index and a long timestamp, all public
 * final and set once in the constructor; accept itself is declared native.
 */
package app.util2;

import android.support.util.I6573;

import androidx.core.util.Consumer;

public final class TimedConsumer implements Consumer {
    public final Consumer consumer;
    public final int index;
    public final long timestamp;

    static {
        I6573.classes3Init0(1244);
    }

    public TimedConsumer(Consumer consumer, int index, long timestamp) {
        this.consumer = consumer;
        this.index = index;
        this.timestamp = timestamp;
    }

    @Override
    native public final void accept(Object o);
}
