package app.bridge.mapper;

import android.support.util.I6573;

import app.ui.fragment.SettingsHolder;

import io.reactivex.rxjava3.functions.Function;

public final class ApplyFunction implements Function<Object, Object> {
    public final SettingsHolder source;

    static  {
        I6573.classes3Init0(320);
    }

    public ApplyFunction(SettingsHolder source) {
        this.source = source;
    }

    @Override
    public final native Object apply(Object input);
}
