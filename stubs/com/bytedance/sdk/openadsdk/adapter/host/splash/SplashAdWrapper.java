// Stand-in for the ad SDK's host-side splash ad wrapper: it hands each call on to the splash ad it wraps, if any.
package com.bytedance.sdk.openadsdk.adapter.host.splash;

import android.view.View;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import java.util.Map;

public class SplashAdWrapper implements CSJSplashAd {
    private final CSJSplashAd ad;

    public SplashAdWrapper(Object ad) {
        this.ad = ad instanceof CSJSplashAd ? (CSJSplashAd) ad : null;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return ad != null ? ad.getMediaExtraInfo() : null;
    }

    @Override
    public int getInteractionType() {
        return ad != null ? ad.getInteractionType() : 0;
    }

    @Override
    public View getSplashView() {
        return ad != null ? ad.getSplashView() : null;
    }

    @Override
    public void setSplashAdListener(SplashAdListener listener) {
        if (ad != null) ad.setSplashAdListener(listener);
    }

    @Override
    public void win(Double price) {
        if (ad != null) ad.win(price);
    }

    @Override
    public void loss(Double price, String reason, String winner) {
        if (ad != null) ad.loss(price, reason, winner);
    }

}
