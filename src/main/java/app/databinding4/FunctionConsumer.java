/*
 * RxJava Consumer wrapping a Kotlin Function1 set once by the constructor; RxJava calls the native
 * accept with each emitted value.
 */
package app.databinding4;

import android.support.util.I6573;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer {
    public final Function1 function;

    static {
        I6573.classes3Init0(2220);
    }

    public FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final native void accept(Object value);
}
