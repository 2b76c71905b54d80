// stand-in for the ad SDK's push-ad state: whether a push ad is on screen
package com.kwad.components.ad.push;

public class PushAdStatus {
    private static final PushAdStatus INSTANCE = new PushAdStatus();
    private volatile boolean showing;

    public static PushAdStatus getInstance() {
        return INSTANCE;
    }
    public void onPushShown() {
        showing = true;
    }
    public void onPushDismissed() {
        showing = false;
    }
    public boolean isShowing() {
        return showing;
    }
}
