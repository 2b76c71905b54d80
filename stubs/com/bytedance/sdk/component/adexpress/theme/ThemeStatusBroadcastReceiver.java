// Stand-in for the express renderer's theme-status receiver (com.bytedance.sdk.component.adexpress.theme.ThemeStatusBroadcastReceiver): keeps the listeners it is given, weakly.
package com.bytedance.sdk.component.adexpress.theme;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ThemeStatusBroadcastReceiver {
    private final List<WeakReference<ThemeListener>> listeners = new CopyOnWriteArrayList<>();

    public void addListener(ThemeListener listener) {
        if (listener != null) {
            listeners.add(new WeakReference<>(listener));
        }
    }
}
