/*
 * Handles the ad SDK's dislike dialog for an ExpressBannerAd. Picking a reason destroys the owning
 * ad, passing back the stored AdRequest, and logs the selected value; cancelling only logs a
 * warning.
 */
package app.ads.feed;

import com.text.codec.core.StringDecoder;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.hostapp.AdConstants;
import ads.banner.manager.AdRequest;
import app.core.media.jni.Logger2;
import app.strings.codec.impl.core.StringCipher;

public class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {

    public final ExpressBannerAd owner;
    public final AdRequest splashCallback;

    public DislikeCallback(ExpressBannerAd ad, AdRequest callback) {
        this.owner = ad;
        this.splashCallback = callback;
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        // The ad is destroyed for every selection, since position and enforce are not checked.
        owner.destroyAd(splashCallback);
        Logger2.logWarn(AdConstants.TAG, StringDecoder.decodeString(new byte[]{}, 154) + value);
    }

    @Override
    public void onCancel() {
        Logger2.logWarn(AdConstants.TAG, StringCipher.decodeString(new byte[]{}, 208));
    }

    @Override
    public void onShow() {
    }
}
