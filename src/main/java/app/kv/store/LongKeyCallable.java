/*
 * Pairs a string key with a long timestamp, fixed when constructed, for a Callable whose call
 * method is implemented natively.
 */
package app.kv.store;

import android.support.util.I6573;

import java.util.concurrent.Callable;

public final class LongKeyCallable implements Callable {

    public final String key;
    public final long timestamp;

    static {
        I6573.classes2Init0(25);
    }

    public LongKeyCallable(String key, long timestamp) {
        this.key = key;
        this.timestamp = timestamp;
    }

    @Override
    public final native Object call();

}
