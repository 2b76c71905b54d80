/*
 * RxJava Consumer of Throwable that can serve as an error callback; its accept is native.
 */
package app.base.lifecycle;

import android.support.util.I6573;

import io.reactivex.rxjava3.functions.Consumer;

public class ErrorConsumer implements Consumer<Throwable> {
    static {
        I6573.classes2Init0(108);
    }

    @Override
    public native void accept(Throwable error);
}
