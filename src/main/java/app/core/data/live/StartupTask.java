package app.core.data.live;

import android.app.Application;
import android.support.util.I6573;

import app.provider.api.AppController;

public final class StartupTask implements Runnable {
    public final Application app;
    public final AppController manager;
    public final String tag;

    static  {
        I6573.classes3Init0(323);
    }

    public StartupTask(Application app, AppController manager, String tag) {
        this.app = app;
        this.manager = manager;
        this.tag = tag;
    }

    @Override
    public final native void run();
}
