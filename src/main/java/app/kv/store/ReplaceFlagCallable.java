/*
 * Carries a string key and a boolean replace flag, each set once in the constructor, for a
 * Callable whose call method is declared native.
 */
package app.kv.store;

import android.support.util.I6573;

import java.util.concurrent.Callable;

public final class ReplaceFlagCallable implements Callable {

    public final String key;
    public final boolean replaceFlag;

    static {
        I6573.classes2Init0(354);
    }

    public ReplaceFlagCallable(String key, boolean replaceFlag) {
        this.key = key;
        this.replaceFlag = replaceFlag;
    }

    @Override
    public final native Object call();

}
