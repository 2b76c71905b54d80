// stand-in for the ad SDK's splash lifecycle dispatcher: the listeners told when the splash page pauses and resumes
package com.kwad.components.ad.splashscreen.presenter;

import com.kwad.sdk.core.lifecycle.AdLifecycleListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LifecycleDispatcher {
    private final List<AdLifecycleListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(AdLifecycleListener listener) {
        listeners.add(listener);
    }
    public void removeListener(AdLifecycleListener listener) {
        listeners.remove(listener);
    }
}
