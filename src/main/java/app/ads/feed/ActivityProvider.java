/*
 * Returns the reward video manager's current activity, or the proxy's fallback activity when that
 * is null.
 */
package app.ads.feed;

import android.app.Activity;

import ads.banner.manager.RewardVideoManager;
import app.proxy.activity.ProxyActivity;

public class ActivityProvider {

    public static Activity getActivity() {
        Activity act = RewardVideoManager.getInstance().getActivity();
        return act == null ? ProxyActivity.getFallbackActivity() : act;
    }
}
