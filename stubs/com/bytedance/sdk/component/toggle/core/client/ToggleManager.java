// Stand-in for the ad SDK's feature-toggle client (com.bytedance.sdk.component.toggle.core.client.ToggleManager): keeps whether it is on.
package com.bytedance.sdk.component.toggle.core.client;

public final class ToggleManager {
    private static final ToggleManager INSTANCE = new ToggleManager();
    private volatile boolean enabled;

    private ToggleManager() {
    }

    public static ToggleManager getInstance() {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
