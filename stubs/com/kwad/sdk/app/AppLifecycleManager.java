// stand-in for the ad SDK's AppLifecycleManager: holds the listeners told of package installs and removals
package com.kwad.sdk.app;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppLifecycleManager {
    private static com.kwad.sdk.app.AppLifecycleManager sInstance;
    private final List<AppForegroundListener> listeners = new CopyOnWriteArrayList<>();

    public static synchronized com.kwad.sdk.app.AppLifecycleManager getInstance() {
        if (sInstance == null) {
            sInstance = new com.kwad.sdk.app.AppLifecycleManager();
        }
        return sInstance;
    }

    public void addListener(AppForegroundListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(AppForegroundListener listener) {
        listeners.remove(listener);
    }
}
