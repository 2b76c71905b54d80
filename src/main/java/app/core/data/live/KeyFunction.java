package app.core.data.live;

import android.support.util.I6573;

import io.reactivex.rxjava3.functions.Function;

public final class KeyFunction implements Function<Object, Object> {
    public final String key;

    static  {
        I6573.classes3Init0(1630);
    }

    public KeyFunction(String key) {
        this.key = key;
    }

    @Override
    public final native Object apply(Object input);
}
