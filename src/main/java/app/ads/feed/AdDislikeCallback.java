/*
 * Handles the ad library's dislike dialog for one AdRequest. A chosen option unregisters the ad
 * from AdManager2 by name and destroys it, dismissing it first for one type; showing only logs the
 * current activity.
 */
package app.ads.feed;

import com.guard.string.codec.StringDecoder;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.main.AdConstants;

import ads.banner.manager.AdManager2;
import ads.banner.manager.AdRequest;
import app.core.media.jni.Logger2;
import app.analytics2.ActivityBridge;
import app.security.text.codec.base.TextCipher;

public class AdDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final AdRequest ad;

    public AdDislikeCallback(AdRequest ad) {
        this.ad = ad;
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        // Only an ad whose type equals this decoded constant is dismissed first; every other type
        // goes straight to unregistering and destruction.
        if (ad.getType().equals(TextCipher.decode(new byte[]{}, 130))) {
            ad.dismiss();
        }
        String msg = TextCipher.decode(new byte[]{}, 95) + ad.getAdName();
        Logger2.logWarn(StringDecoder.decodeString(new byte[]{}, 99), msg);
        // The manager entry is dropped by name before destroy runs.
        AdManager2.getInstance().removeAd(ad.getAdName());
        ad.destroy();
    }

    @Override
    public void onShow() {
        Logger2.logWarn(AdConstants.TAG, StringDecoder.decodeString(new byte[]{}, 229) + ActivityBridge.getInstance().getCurrentActivity());
    }

    /**
     * Closing the dialog without a choice leaves the ad registered and alive.
     */
    @Override
    public void onCancel() {

    }
}
