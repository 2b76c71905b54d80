/* Stand-in for the ad SDK's loaded splash ad (none is ever loaded here: requests answer "no ad"). */
package com.bytedance.sdk.openadsdk;

import android.view.View;

import java.util.Map;

public interface CSJSplashAd extends TTClientBidding {
    Map<String, Object> getMediaExtraInfo();

    int getInteractionType();

    View getSplashView();

    void setSplashAdListener(SplashAdListener listener);

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    interface SplashCardListener {
        void onSplashCardReadyToShow(CSJSplashAd ad);

        void onSplashCardClick();

        void onSplashCardClose();
    }
}
