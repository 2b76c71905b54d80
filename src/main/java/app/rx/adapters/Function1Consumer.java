/*
 * Adapts a Kotlin one-argument function to the RxJava Consumer interface, keeping the function in
 * a public final field for the native accept method.
 */
package app.rx.adapters;

import android.support.util.I6573;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class Function1Consumer implements Consumer {
    public final Function1 function;

    static {
        I6573.classesInit0(106);
    }

    public Function1Consumer(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final native void accept(Object obj);
}
