/*
 * Captures one string key at construction for a Callable whose call method is implemented natively
 * through JNI.
 */
package app.kv.store;

import android.support.util.I6573;

import java.util.concurrent.Callable;

public final class CountCallable implements Callable {

    public final String key;

    static {
        I6573.classes2Init0(68);
    }

    public CountCallable(String key) {
        this.key = key;
    }

    @Override
    public final native Object call();

}
