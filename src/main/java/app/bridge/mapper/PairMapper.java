package app.bridge.mapper;

import android.support.util.I6573;

import app.ui.video.ParamHolder;

import io.reactivex.rxjava3.functions.Function;

public final class PairMapper implements Function<Object, Object> {
    public final ParamHolder first;
    public final FragmentRouter second;

    static  {
        I6573.classes3Init0(1672);
    }

    public PairMapper(ParamHolder first, FragmentRouter second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final native Object apply(Object input);
}
