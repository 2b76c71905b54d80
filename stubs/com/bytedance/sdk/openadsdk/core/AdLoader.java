// Stand-in for the ad SDK's AdLoader: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.openadsdk.api.model.slot.AdRecord;
import com.bytedance.sdk.openadsdk.core.config.AdRequestInfo;

public interface AdLoader {
    default Object loadAd(AdRecord p0, Object p1, int p2, Object p3) { return null; }
    default Object loadAds(AdRecord p0, AdRequestInfo p1, int p2, Object p3) { return null; }
    public static interface Callback {
    }
    public static interface Callback2<T> {
        void onSuccess(T result);
        void onError(int code, String message);
    }
    public static interface Listener {
    }
    public static interface LoadCallback {
    }
    public static interface LoadListener {
    }
}
