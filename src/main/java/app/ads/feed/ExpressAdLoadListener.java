/*
 * Receives the result of an express ad load and reports it to the AdRequest slot. An error or an
 * empty list is reported to the slot as a failure. Otherwise the slot is marked loaded, an id from
 * the first ad's media extras may be copied into it, and a tracking event is sent. The ad is then
 * rendered only if an activity is present, AdManager2 has no ads already loaded, and the slot is
 * not closed. Rendering hands interaction and dislike events to ExpressAdRenderListener and
 * DislikeCallback, both built from the same callback, slot and activity.
 */
package app.ads.feed;

import android.text.TextUtils;

import com.adhost.AdConstants;
import com.baidu.mobads.sdk.internal.Inspent;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.runtime.text.codec.StringDecoder;

import ads.banner.manager.AdActivityHandler;
import ads.banner.manager.AdManager2;
import ads.banner.manager.AdRequest;
import app.core.media.jni.Logger2;
import app.support.format.util.StringAppender;
import app.support.text.codec.impl.StringCodec;
import app.util.strings.codec.impl.TextDecoder;

import java.util.List;
import java.util.Objects;

public class ExpressAdLoadListener implements TTAdNative.NativeExpressAdListener {
    public final AdRequest adSlot;
    public final AdActivityHandler activity;
    public final ExpressBannerAd callback;
    /**
     * All three references are kept for the render phase; activity may be null, which is checked
     * only when an ad arrives.
     */
    public ExpressAdLoadListener(ExpressBannerAd callback, AdRequest adSlot, AdActivityHandler activity) {
        this.callback = callback;
        this.adSlot = adSlot;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        // The warning joins the error code and message; the slot then gets the code as a string,
        // so code 40001 becomes "40001".
        StringBuilder builder = new StringBuilder();
        StringAppender.appendDecoded(new byte[]{}, 58, builder, code);
        Logger2.logWarn(AdConstants.TAG, builder.append(StringDecoder.decodeString(new byte[]{}, 163)).append(message).toString());
        adSlot.onLoadFailed(String.valueOf(code), message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // onAdLoaded runs before the empty check, so an empty list gives the slot both onAdLoaded
        // and onLoadFailed.
        adSlot.onAdLoaded();
        if (ads.isEmpty()) {
            adSlot.onLoadFailed("", TextDecoder.decode(new byte[]{}, 150));
            return;
        }
        // Only the first ad is used; any others in the list are ignored.
        TTNativeExpressAd ad = ads.get(0);
        if (ad != null && ad.getMediaExtraInfo() != null
                && !TextUtils.isEmpty((String) ad.getMediaExtraInfo().get(StringCodec.decode(new byte[]{}, 188)))
        ) {
            String ad_id = (String) ad.getMediaExtraInfo().get(StringCodec.decode(new byte[]{}, 9));
            adSlot.putExtra(StringCodec.decode(new byte[]{}, 143), ad_id);
        }
        // The tracking value comes either from the ad's media extras or from the slot's own event
        // value, as the slot chooses.
        if (adSlot.reportsMediaExtra()) {
            Inspent.tjEvent(adSlot, "" + ad.getMediaExtraInfo().get(StringCodec.decode(new byte[]{}, 194)));
        } else {
            Inspent.tjEvent(adSlot, "" + adSlot.getEventValue());
        }
        // The dislike callback needs a live activity, so without one the load is reported as
        // failed instead of rendered.
        if (activity == null || activity.getActivity() == null) {
            Logger2.logWarn(AdConstants.TAG, StringDecoder.decodeString(new byte[]{}, 2));
            adSlot.onLoadFailed("", StringCodec.decode(new byte[]{}, 184));
            return;
        }
        Logger2.logWarn(AdConstants.TAG, StringCodec.decode(new byte[]{}, 76));
        // If AdManager2 already reports loaded ads, this result is dropped as a failure rather
        // than rendered.
        if (AdManager2.getInstance4().hasAdsLoaded()) {
            adSlot.onLoadFailed("", StringCodec.decode(new byte[]{}, 245));
            Logger2.logWarn(AdConstants.TAG, StringCodec.decode(new byte[]{}, 239));
            return;
        }

        // A slot that was closed meanwhile gets nothing: no render and no further callback.
        if (adSlot.getState() != AdRequest.STATE_CLOSED) {
            // Throws NullPointerException here if callback is null, before any listener is
            // attached to the ad.
            Objects.requireNonNull(callback);
            ad.setExpressInteractionListener(new ExpressAdRenderListener(callback, adSlot, activity));
            ad.setDislikeCallback(activity.getActivity(), new DislikeCallback(callback, adSlot));
            ad.render();
        }
    }


}
