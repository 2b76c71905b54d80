/*
 * Holds a string key and a string value, fixed at construction, for a Callable whose result comes
 * from its native call method.
 */
package app.kv.store;

import android.support.util.I6573;

import java.util.concurrent.Callable;

public final class PairKeyValueCallable implements Callable {

    public final String key;
    public final String value;

    static {
        I6573.classes2Init0(67);
    }

    public PairKeyValueCallable(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final native Object call();

}
