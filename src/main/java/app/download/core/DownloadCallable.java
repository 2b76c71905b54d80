/*
 * Callable holding a final long set by its only constructor; call returns an untyped Object from
 * native code.
 */
package app.download.core;

import android.support.util.I6573;

import java.util.concurrent.Callable;

public final class DownloadCallable implements Callable {

    public final long value;

    static {
        I6573.classes3Init0(1652);
    }

    public DownloadCallable(long value) {
        this.value = value;
    }

    @Override
    public final native Object call();
}
