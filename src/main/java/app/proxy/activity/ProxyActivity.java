/*
 * Never instantiated; getFallbackActivity returns whatever ActivityBridge's singleton reports as
 * current at the moment of the call.
 */
package app.proxy.activity;

import android.app.Activity;

import app.analytics2.ActivityBridge;

/**
 * The activity an ad is shown over when the reward-video manager holds none: the one in front.
 */
public final class ProxyActivity {
    private ProxyActivity() {
    }

    public static Activity getFallbackActivity() {
        return ActivityBridge.getInstance().getCurrentActivity();
    }
}
