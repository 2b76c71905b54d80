package app.bridge.mapper;

import android.support.util.I6573;

import io.reactivex.rxjava3.functions.Function;

public final class IdentityMapper implements Function<Object, Object> {
    public static final IdentityMapper INSTANCE;

    static  {
        I6573.classes3Init0(930);
        INSTANCE = new IdentityMapper();
    }

    @Override
    public final native Object apply(Object input);
}
