/* Stand-in for the security SDK's settings: the app context, app id, key, switch and report listener. */
package com.bytedance.sdk.component.panglearmor.config;

import android.content.Context;

import com.bytedance.sdk.component.panglearmor.ArmorEventListener;

public class ArmorConfig {
    private final Context context;
    private final String appId;
    private final String key;
    private final boolean enabled;
    private final ArmorEventListener listener;

    ArmorConfig(Context context, String appId, String key, boolean enabled, ArmorEventListener listener) {
        this.context = context;
        this.appId = appId;
        this.key = key;
        this.enabled = enabled;
        this.listener = listener;
    }

    public Context getContext() { return context; }
    public String getAppId() { return appId; }
    public String getKey() { return key; }
    public boolean isEnabled() { return enabled; }
    public ArmorEventListener getListener() { return listener; }
}
