package app.bridge.task;

import android.support.util.I6573;

import java.util.concurrent.Callable;

public final class CallableTask implements Callable<Object> {
    public final BaseApp source;

    static  {
        I6573.classes3Init0(1437);
    }

    public CallableTask(BaseApp source) {
        this.source = source;
    }

    @Override
    public final native Object call();
}
