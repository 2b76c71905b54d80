/*
 * Keeps a single string key, set when constructed, for a Callable whose result comes from its
 * native call method.
 */
package app.kv.store;

import android.support.util.I6573;

import java.util.concurrent.Callable;

public final class KeyLookupCallable implements Callable {

    public final String key;

    static {
        I6573.classes2Init0(257);
    }

    public KeyLookupCallable(String key) {
        this.key = key;
    }

    @Override
    public final native Object call();

}
