/*
 * Holds a string key and an int limit, both final after construction, for a Callable whose call
 * method is declared native.
 */
package app.kv.store;

import android.support.util.I6573;

import java.util.concurrent.Callable;

public final class ListIntCallable implements Callable {

    public final String key;
    public final int limit;

    static {
        I6573.classes2Init0(191);
    }

    public ListIntCallable(String key, int limit) {
        this.key = key;
        this.limit = limit;
    }

    @Override
    public final native Object call();

}
