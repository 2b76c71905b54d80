/* Stand-in for the security SDK's settings builder. */
package com.bytedance.sdk.component.panglearmor.config;

import android.content.Context;

import com.bytedance.sdk.component.panglearmor.ArmorEventListener;

public class ArmorConfigBuilder {
    private final Context context;
    private final String appId;
    private final String key;
    private boolean enabled;
    private ArmorEventListener listener;

    public ArmorConfigBuilder(Context context, String appId, String key) {
        this.context = context;
        this.appId = appId;
        this.key = key;
    }

    public ArmorConfigBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public ArmorConfigBuilder setListener(ArmorEventListener listener) {
        this.listener = listener;
        return this;
    }

    public ArmorConfig build() {
        return new ArmorConfig(context, appId, key, enabled, listener);
    }
}
