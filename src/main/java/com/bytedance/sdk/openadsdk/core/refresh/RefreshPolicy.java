package com.bytedance.sdk.openadsdk.core.refresh;

import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.brandcontrol.VendorPolicy;

import app.protect.strings.runtime.cipher.StringCipher;

import org.json.JSONObject;

public abstract class RefreshPolicy {

    // Capped at one day; -1 when no settings or unknown type.
    public int getRefreshInterval(int type) {
        JSONObject settingsDirectlyFromCache = SdkContext.getSettingsProvider().getCachedSettings();
        int refresh_time = -1;
        if (settingsDirectlyFromCache != null) {
            if (isPrimaryType(type)) {
                refresh_time = settingsDirectlyFromCache.optInt(StringCipher.decode(new byte[]{}, 2), 0);
            } else if (isSecondaryType(type)) {
                refresh_time = settingsDirectlyFromCache.optInt(StringCipher.decode(new byte[]{}, 93), 0);
            }
        }
        return refresh_time > 24 * 60 * 60 * 1000 ? 24 * 60 * 60 * 1000 : refresh_time;
    }

    public void saveTimestamp(int state, long timing, long pcTiming) {
        VendorPolicy policy = VendorPolicy.getInstance();
        policy.setState(state);
        policy.setTiming(timing, pcTiming);
    }

    public int getIntervalFromConfig(JSONObject pc) {
        int i = 200;
        if (pc != null) {
            i = pc.optInt(StringCipher.decode(new byte[]{}, 245), 200);
        }
        return i;
    }

    public boolean isSecondaryType(int type) {
        if (type == 2 || type == 3) {
            return true;
        }
        return false;
    }

    public boolean isPrimaryType(int type) {
        if (type == 0 || type == 1) {
            return true;
        }
        return false;
    }
}
