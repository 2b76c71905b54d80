// Stand-in for the Keva storage library's setup (com.bytedance.keva.KevaBuilder): keeps the context that repositories store under.
package com.bytedance.keva;

import android.content.Context;

public final class KevaBuilder {
    private static final KevaBuilder INSTANCE = new KevaBuilder();
    private volatile Context context;
    private volatile KevaMonitor monitor;

    private KevaBuilder() {
    }

    public static KevaBuilder getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Context getContext() {
        return context;
    }

    public void setMonitor(KevaMonitor monitor) {
        this.monitor = monitor;
    }
}
