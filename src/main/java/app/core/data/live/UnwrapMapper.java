package app.core.data.live;

import android.support.util.I6573;

import io.reactivex.rxjava3.functions.Function;

public final class UnwrapMapper implements Function<Object, Object> {
    public static final UnwrapMapper INSTANCE;

    static  {
        I6573.classes3Init0(1298);
        INSTANCE = new UnwrapMapper();
    }

    @Override
    public final native Object apply(Object obj);
}
