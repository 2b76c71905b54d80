package com.bytedance.sdk.openadsdk.core.brandcontrol;

import android.os.Build;

import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.refresh.CacheRefreshTask;
import com.bytedance.sdk.openadsdk.core.refresh.RefreshScheduler;
import com.bytedance.sdk.openadsdk.core.cache2.SpCache;

import shield.strings.runtime.cipher.decode.CipherStringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class VendorPolicy {

    private volatile int state = -1;

    private volatile long delayMillis = 0;

    private volatile long expireMillis = 0;

    private static VendorPolicy instance = new VendorPolicy();

    public static VendorPolicy getInstance() {
        return instance;
    }

    public boolean isBlocked() {
        return state == 0 || state == 3;
    }

    public long getExpireMillis() {
        return expireMillis;
    }

    private VendorPolicy() {
    }

    public void evaluate() {
        JSONObject config = SdkContext.getInstance().getVendorConfig();
        if (config == null) {
            state = 1;
        }

        if (matchesAllowList(config)) {
            CacheRefreshTask task = new CacheRefreshTask();
            task.refreshIfExpired(config, state);
        } else if (matchesBlockList(config)) {
            RefreshScheduler scheduler = new RefreshScheduler();
            scheduler.refresh(config, state);
        } else {
            state = 1;
        }
    }

    public long getDelayMillis() {
        return delayMillis;
    }

    public int getState() {
        if (!AdSdkManager.getInstance().isEnabled()) {
            return 0;
        }
        if (state == -1) {
            // Fall back to the persisted state, or derive one from whether a config exists
            int savedState = SpCache.getInstance().getIntValue();
            if (savedState == -1) {
                if (SdkContext.getInstance().getVendorConfig() == null) {
                    state = 1;
                } else {
                    state = 2;
                }
            } else {
                state = savedState;
            }
        }
        return state;
    }

    public boolean matchesBlockList(JSONObject config) {
        if (config != null) {
            JSONArray jsonArray2 = config.optJSONArray(CipherStringDecoder.decodeString(new byte[]{}, 122));
            if (jsonArray2 != null && jsonArray2.length() != 0) {
                for (int i = 0; i < jsonArray2.length(); i++) {
                    String manufacturer = jsonArray2.optString(i);
                    if (isDeviceBrand(manufacturer)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void setTiming(long time, long expireMillis) {
        this.delayMillis = time;
        this.expireMillis = expireMillis;
    }

    public boolean isDeviceBrand(String competitor) {
        String manufacturer = Build.MANUFACTURER;
        String brand = Build.BRAND;
        if (manufacturer == null || brand == null) {
            if (manufacturer != null) {
                return manufacturer.equalsIgnoreCase(competitor);
            }
            if (brand != null) {
                return brand.equalsIgnoreCase(competitor);
            }
            return false;
        }
        return manufacturer.equalsIgnoreCase(competitor) ||
                brand.equalsIgnoreCase(competitor);
    }

    public void setState(int isBlocked) {
        if (state != isBlocked) {
            SpCache.getInstance().saveIntValue(isBlocked);
        }
        this.state = isBlocked;
    }

    public boolean matchesAllowList(JSONObject config) {
        if (config != null) {
            JSONArray jsonArray = config.optJSONArray(CipherStringDecoder.decodeString(new byte[]{}, 106));
            if (jsonArray != null && jsonArray.length() != 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    String manufacturer = jsonArray.optString(i);
                    if (isDeviceBrand(manufacturer)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

}
