/*
 * Adapts a Kotlin one-argument function to the RxJava Function interface; the wrapped function is
 * stored as given and apply is native.
 */
package app.rx.adapters;

import android.support.util.I6573;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.functions.Function1;

public final class Function1Applier implements Function {
    public final Function1 function;

    static {
        I6573.classesInit0(37);
    }

    public Function1Applier(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final native Object apply(Object obj);
}
