/*
 * Receives the ad SDK's native ad load result and turns the first ad into a rendered bottom ad
 * view. It reports each stage to the AdRequest: completion, failure, click, show and impression.
 * The ad's fields are copied into an ArticleController, and the ad's views are registered for
 * interaction through a binder. If the AdViewCache is attached, the controller is rendered in a
 * LegacyAdFrame with a dislike dialog and placed in a 50dp wrapper. That wrapper goes to the
 * container handler, or straight into the current activity, and is stored in the cache's layouts
 * by ad id.
 */
package app.ads.feed;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ad.view.LegacyAdFrame;
import ads.banner.manager.AdActivityHandler;
import ads.banner.manager.AdManager2;
import ads.banner.manager.AdRequest;
import app.analytics2.ActivityBridge;
import app.core.media.jni.Logger2;
import app.text.builder.helper.StringBuilderUtil;
import app.text.codec.decode.impl.TextDecoder;
import com.render.ad.base.ArticleBase;
import com.strings.codec.impl.StringDecoder;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.hostapp.AdConstants;
import com.article.content.controller.ArticleController;
import oo0ooOoo.oO0O0oo0.ooOo0oo0.oO0Ooo.oOooOOOO.viewutils.DisplayUtils;

import java.util.List;

public class FeedAdListener implements TTAdNative.NativeAdListener {

    /**
     * Holds the attached flag, removes the ad view on dislike, and stores the shown wrapper in its
     * layouts.
     */
    public final AdViewCache adCallback;
    public final AdRequest adView;
    /**
     * May be null, in which case the wrapper is added to the current activity's content view.
     */
    public final AdActivityHandler container;

    @Override
    public void onNativeAdLoad(List<TTNativeAd> list) {
        // Request completion is reported before the list is checked, so it fires for both the
        // success and the empty-list paths.
        adView.onRequestComplete();
        if (list.size() > 0 && list.get(0) != null) {
            TTNativeAd ad = list.get(0);
            // When the media extra map holds a non-empty value for this key, a value from the map
            // is copied into the request's extras and logged.
            if (ad != null && ad.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) ad.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[0], 230)))) {
                String extraValue = (String) ad.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[0], 245));
                adView.putExtra(TextDecoder.decodeString(new byte[0], 10), extraValue);
                Logger2.logTrace(AdConstants.TAG, TextDecoder.decodeString(new byte[0], 87) + (String) ad.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[0], 57)));
            }

            // The mapping is taken as written: title goes to setDescription, description to
            // setUrl, and button text to setTag.
            ArticleController controller = new ArticleController(AdManager2.getInstance().getApplication(), adView);
            controller.setData(ad);
            controller.setImage(ad.getAdLogo());
            controller.setDescription(ad.getTitle());
            controller.setUrl(ad.getDescription());
            controller.setTag(ad.getButtonText());

            // The summary image prefers the icon URL, then falls back to the first image in the
            // list.
            if ((ad.getIcon() != null) && (ad.getIcon().getImageUrl() != null))
                controller.setSummary(ad.getIcon().getImageUrl());
            else {
                if ((ad.getImageList() != null) && (ad.getImageList().size() > 0) && (ad.getImageList().get(0) != null))
                    controller.setSummary(ad.getImageList().get(0).getImageUrl());
                else {
                    // Without any image URL the request fails and the method returns before any
                    // view is built or registered.
                    adView.onFailure("", TextDecoder.decodeString(new byte[0], 37));
                    Logger2.logMessage(AdConstants.TAG, TextDecoder.decodeString(new byte[0], 241));
                    return;
                }
            }

            // The SDK registration runs only when the controller calls registerAd, and it uses the
            // same clickable list for both normal and creative clicks.
            controller.setListener(new ArticleBase.AdBinder() {
                @Override
                public void registerAd(ViewGroup root, List<View> clickable, FrameLayout.LayoutParams options) {
                    ad.registerViewForInteraction(root, clickable, clickable, new TTNativeAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, TTNativeAd ad) {
                            Logger2.logWarn(AdConstants.TAG, TextDecoder.decodeString(new byte[0], 9));
                            adView.onClicked();
                        }

                        @Override
                        public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
                            Logger2.logWarn(AdConstants.TAG, StringDecoder.decodeString(new byte[0], 105));
                            adView.onClicked();
                        }

                        @Override
                        public void onAdShow(TTNativeAd ad) {
                            Logger2.logWarn(AdConstants.TAG, TextDecoder.decodeString(new byte[0], 45));
                            // A show event reports both shown and impression to the request.
                            adView.onShown();
                            adView.onImpression();
                        }
                    });
                }
            });


            // When the cache is not attached, nothing is rendered or stored, although completion
            // was already reported.
            if (adCallback.attached) {
                LegacyAdFrame frame = new LegacyAdFrame(AdManager2.getInstance().getApplication());
                frame.renderView(controller, false, false);
                TTAdDislike dislikeDialog = ad.getDislikeDialog(ActivityBridge.getInstance().getActivity());
                dislikeDialog.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        // Choosing any dislike option removes this request's ad view through the
                        // cache; cancelling does nothing.
                        adCallback.removeAdView(adView);
                    }

                    @Override
                    public void onShow() {
                        adView.onImpression();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                // The frame's close control only opens the dislike dialog, so removal happens only
                // after an option is selected.
                frame.setClickCloseListener(new DislikeClickListener(dislikeDialog));

                FrameLayout wrapper = new FrameLayout(AdManager2.getInstance().getApplication());

                // The frame fills the width at a fixed 50dp height and sits at the bottom centre
                // of the wrapper.
                FrameLayout.LayoutParams compPrams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(AdManager2.getInstance().getApplication(), 50.0F));
                compPrams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                wrapper.addView(frame, compPrams);
                if (container != null)
                    container.onViewAction(wrapper, TextDecoder.decodeString(new byte[0], 222));
                else {
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    ActivityBridge.getInstance().getActivity().addContentView(wrapper, compPrams);
                    Logger2.logMessage(AdConstants.TAG, TextDecoder.decodeString(new byte[0], 133));
                }

                // The wrapper is keyed by ad id, so a second ad with the same id replaces the
                // earlier entry.
                adCallback.layouts.put(adView.getAdId(), wrapper);
                adView.onShown();
            }
        } else {
            // An empty list, or a null first entry, is reported as a failure with an empty code.
            adView.onFailure("", StringDecoder.decodeString(new byte[0], 50));
            Logger2.logMessage(AdConstants.TAG, StringDecoder.decodeString(new byte[0], 39));
        }
    }

    public FeedAdListener(AdViewCache adCallback, AdRequest adView, AdActivityHandler container) {
        this.adCallback = adCallback;
        this.adView = adView;
        this.container = container;
    }

    @Override
    public void onError(int code, String message) {
        // The SDK's numeric error code is passed on as a string, together with the SDK message.
        adView.onFailure(String.valueOf(code), message);
        String tag = AdConstants.TAG;
        StringBuilder builder = new StringBuilder();
        StringBuilderUtil.appendDecoded(new byte[0], 102, builder, code);
        Logger2.logMessage(tag, builder.append(StringDecoder.decodeString(new byte[0], 218)).append(message).toString());
    }
}
