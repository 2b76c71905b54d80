package com.bytedance.sdk.openadsdk.core.refresh;

import com.protect.strings.decode.StringDecoder;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.utils.Detector;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.brandcontrol.VendorPolicy;
import com.bytedance.sdk.openadsdk.util.MainThreadRunner;

import org.json.JSONObject;

public class CacheRefreshTask extends RefreshPolicy {

    private static Detector runRefreshTask(CacheRefreshTask task) {
        return task.refreshCache();
    }

    private Detector refreshCache() {
        Detector cache = new Detector(SdkContext.getContext(), 1, AdSdkManager.getInstance().getDetectorOptions());
        boolean started = cache.start(0);
        int state = started ? 1 : 0;
        long currentTimeMillis = System.currentTimeMillis();
        super.saveTimestamp(state, currentTimeMillis, 0L);
        try {
            cache.stop(0);
            return null;
        } catch (Exception unused) {
            return null;
        }
    }

    public void refreshIfExpired(JSONObject cfg, int type) {
        int interval = super.getRefreshInterval(type);
        long lastTime = VendorPolicy.getInstance().getDelayMillis();
        if (System.currentTimeMillis() - lastTime > interval) {
            MainThreadRunner.execute(new NamedRunnable(StringDecoder.decodeString(new byte[]{}, 36)) {
                @Override
                public void run() {
                    CacheRefreshTask.runRefreshTask(CacheRefreshTask.this);
                }
            });
        }
    }
}
