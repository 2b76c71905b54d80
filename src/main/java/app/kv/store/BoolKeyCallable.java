/*
 * Holds a string key and a boolean flag, both fixed at construction, for a Callable whose call
 * method is declared native.
 */
package app.kv.store;

import android.support.util.I6573;

import java.util.concurrent.Callable;

public final class BoolKeyCallable implements Callable {

    public final String key;
    public final boolean flag;

    static {
        I6573.classes2Init0(131);
    }

    public BoolKeyCallable(String key, boolean flag) {
        this.key = key;
        this.flag = flag;
    }

    @Override
    public final native Object call();

}
