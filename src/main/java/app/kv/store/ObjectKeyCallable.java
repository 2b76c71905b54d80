/*
 * Pairs a string key with a value of any type, both final, for a Callable whose call method is
 * implemented natively through JNI.
 */
package app.kv.store;

import android.support.util.I6573;

import java.util.concurrent.Callable;

public final class ObjectKeyCallable implements Callable {

    public final String key;
    public final Object value;

    static {
        I6573.classes2Init0(50);
    }

    public ObjectKeyCallable(String key, Object value) {
        this.key =key;
        this.value = value;
    }

    @Override
    public final native Object call();

}
