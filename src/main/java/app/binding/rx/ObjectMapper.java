/*
 * RxJava Function from Object to Object with no instance fields, shared through INSTANCE, which is
 * created after the class-init call; apply is native.
 */
package app.binding.rx;

import android.support.util.I6573;

import io.reactivex.rxjava3.functions.Function;

public final class ObjectMapper implements Function<Object, Object> {
    public static final ObjectMapper INSTANCE;

    static {
        I6573.classes2Init0(144);
        INSTANCE = new ObjectMapper();
    }

    @Override
    public native Object apply(Object value);
}
