/*
 * Pairs a string key with an int limit, both set once in the constructor, for a Callable whose
 * call method is native.
 */
package app.kv.store;

import android.support.util.I6573;

import java.util.concurrent.Callable;

public final class IntKeyCallable implements Callable {

    public final String key;
    public final int limit;

    static {
        I6573.classes2Init0(355);
    }

    public IntKeyCallable(String key, int limit) {
        this.key = key;
        this.limit = limit;
    }

    @Override
    public final native Object call();

}
