// Stand-in for the ad SDK express view's resource-ready notice (com.bytedance.sdk.component.adexpress.callback.LoadCallback):
// one shared instance that hands the notice on to whoever listens.
package com.bytedance.sdk.component.adexpress.callback;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LoadCallback {
    private static final LoadCallback INSTANCE = new LoadCallback();
    private final CopyOnWriteArrayList<Runnable> listeners = new CopyOnWriteArrayList<>();

    private LoadCallback() {
    }

    public static LoadCallback getInstance() {
        return INSTANCE;
    }

    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public void onResourceReady() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
