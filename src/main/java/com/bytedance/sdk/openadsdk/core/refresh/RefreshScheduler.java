package com.bytedance.sdk.openadsdk.core.refresh;

import android.os.Message;

import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.MainHandler;
import com.bytedance.sdk.component.utils.WeakHandler;
import com.bytedance.sdk.component.utils.Detector;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.brandcontrol.VendorPolicy;

import app.protect.strings.runtime.cipher.StringCipher;

import org.json.JSONObject;

public class RefreshScheduler extends RefreshPolicy implements WeakHandler.MessageCallback {
    private final WeakHandler handler = new WeakHandler(MainHandler.getHandlerThread().getLooper(), this);

    private Detector cache;

    public void refresh(JSONObject cfg, int type) {
        int interval = super.getRefreshInterval(type);
        if (super.isPrimaryType(type)) {
            refreshIfExpired(cfg, VendorPolicy.getInstance().getDelayMillis(), interval);
        } else if (super.isSecondaryType(type)) {
            refreshIfExpired(cfg, VendorPolicy.getInstance().getExpireMillis(), interval);
        }
    }

    private void refreshIfExpired(JSONObject cfg, long lastTime, long interval) {
        if (System.currentTimeMillis() - lastTime > interval) {
            cache = createCache();
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessage(1);
        }
    }

    private Detector createCache() {
        Detector cache = new Detector(SdkContext.getContext(), 1, AdSdkManager.getInstance().getDetectorOptions());
        boolean started = cache.start(0);

        Logger2.debug(StringCipher.decode(new byte[]{}, 212), StringCipher.decode(new byte[]{}, 232) + started);
        if (!started) {
            super.saveTimestamp(0, System.currentTimeMillis(), 0L);
            cache.stop(0);
            cache = null;
        }
        return cache;
    }

    // Message 1 starts listening; message 2 is the timeout that follows it.
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                final Detector cache = this.cache;
                if (cache == null) {
                    return;
                }
                cache.setListener(new Detector.Listener() {
                    @Override
                    public void onDetected() {
                        RefreshScheduler.super.saveTimestamp(1, System.currentTimeMillis(), 0L);
                        if (handler != null) {
                            handler.removeCallbacksAndMessages(null);
                        }
                        if (RefreshScheduler.this.cache != null) {
                            RefreshScheduler.this.cache.stop(0);
                        }
                    }
                });
                JSONObject settings = SdkContext.getSettingsProvider().getCachedSettings();
                handler.sendEmptyMessageDelayed(2, super.getIntervalFromConfig(settings));
                break;
            case 2:
                final Detector pending = this.cache;
                if (pending != null) {
                    pending.stop(0);
                }
                super.saveTimestamp(3, 0L, System.currentTimeMillis());
                break;
        }
    }
}
