// Stand-in for the ad SDK's anti-fraud guard manager (com.bytedance.sdk.component.panglearmor.core.ArmorManager): keeps the
// settings it is given; the guard itself (native) is not part of this build.
package com.bytedance.sdk.component.panglearmor.core;

import org.json.JSONObject;

public final class ArmorManager {
    private static final ArmorManager INSTANCE = new ArmorManager();
    private volatile JSONObject config;

    private ArmorManager() {
    }

    public static ArmorManager getInstance() {
        return INSTANCE;
    }

    public void updateConfig(JSONObject config) {
        this.config = config;
    }
}
