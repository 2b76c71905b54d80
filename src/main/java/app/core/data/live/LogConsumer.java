package app.core.data.live;

import android.support.util.I6573;

import app.callback.base.functions.ValueConsumer;

public final class LogConsumer implements ValueConsumer {
    public static final LogConsumer INSTANCE;

    static  {
        I6573.classes3Init0(596);
        INSTANCE = new LogConsumer();
    }

    @Override
    public final native void accept(Object value);}
