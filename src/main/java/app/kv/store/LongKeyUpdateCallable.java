/*
 * Carries a string key and a long timestamp, each set once in the constructor, for a Callable
 * whose call method is declared native.
 */
package app.kv.store;

import android.support.util.I6573;

import java.util.concurrent.Callable;

public final class LongKeyUpdateCallable implements Callable {

    public final String key;
    public final long timestamp;

    static {
        I6573.classes2Init0(241);
    }

    public LongKeyUpdateCallable(String key, long timestamp) {
        this.key = key;
        this.timestamp = timestamp;
    }

    @Override
    public final native Object call();

}
