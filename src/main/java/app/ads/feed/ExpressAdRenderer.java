/*
 * Loads an express ad and hands it to the AdRequest slot, wrapped for display. An error or an
 * empty result goes to the slot's onLoadError. Otherwise the first ad gets video and interaction
 * listeners and is rendered. When rendering succeeds, the rendered view and its width and height
 * are stored in an ArticleController created for the slot, which is then passed to the slot
 * through onAdReady. Clicks and shows are forwarded to the slot as they happen, while render
 * failures are not reported.
 */
package app.ads.feed;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.adhost.AdConstants;
import com.article.content.controller.ArticleController;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.runtime.text.codec.StringDecoder;

import ads.banner.manager.AdManager2;
import ads.banner.manager.AdRequest;
import app.core.media.jni.Logger2;
import app.support.text.codec.impl.StringCodec;

import java.util.HashMap;
import java.util.List;

/**
 * 封装动态渲染广告处理逻辑
 */
public class ExpressAdRenderer implements TTAdNative.NativeExpressAdListener {


    public final AdRequest adSlot;

    public ExpressAdRenderer(AdRequest adSlot) {
        this.adSlot = adSlot;
    }

    @Override
    public void onError(int code, String message) {
        Logger2.logTrace(AdConstants.TAG, StringCodec.decode(new byte[]{}, 3) + message);
        adSlot.onLoadError(code + "", message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // An empty list is reported as an error without calling onAdLoaded, unlike
        // ExpressAdLoadListener.
        if (ads.isEmpty()) {
            Logger2.logTrace(AdConstants.TAG, StringDecoder.decodeString(new byte[]{}, 174));
            adSlot.onLoadError("", StringDecoder.decodeString(new byte[]{}, 174));
            return;
        }
        Logger2.logTrace(AdConstants.TAG, StringDecoder.decodeString(new byte[]{}, 4));
        adSlot.onAdLoaded();
        // The controller is created before rendering so the render callback below can fill it; it
        // uses the application from AdManager2, not an activity.
        ArticleController articleController = new ArticleController(AdManager2.getInstance4().getApplication(), adSlot);
        articleController.setName(StringCodec.decode(new byte[]{}, 17));
        TTNativeExpressAd ad = ads.get(0);
        if (ad != null && ad.getMediaExtraInfo() != null
                && !TextUtils.isEmpty((String) ad.getMediaExtraInfo().get(StringCodec.decode(new byte[]{}, 246)))
        ) {
            String ad_id = (String) ad.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 232));
            adSlot.putExtra(StringCodec.decode(new byte[]{}, 37), ad_id);
        }
        // Video events go to VideoAdListener, which only logs retry clicks.
        ad.setVideoAdListener(new VideoAdListener());
        // Allows the ad's video playback to be interrupted.
        ad.setCanInterruptVideoPlay(true);
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

                adSlot.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                adSlot.onAdShown();
            }

            // A failed render is not forwarded, so in that case the slot receives neither
            // onAdReady nor an error.
            @Override
            public void onRenderFail(View view, String errMsg, int errCode) {
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.d(AdConstants.TAG, StringDecoder.decodeString(new byte[]{}, 182) + width + StringDecoder.decodeString(new byte[]{}, 18) + height);
                // The size is stored as decimal strings in the controller's data map; a 360.0 by
                // 300.0 render stores "360.0" and "300.0".
                HashMap<String, String> map = articleController.getData().getUrl();
                map.put(StringCodec.decode(new byte[]{}, 24), String.valueOf(width));
                map.put(StringDecoder.decodeString(new byte[]{}, 214), String.valueOf(height));
                articleController.bindView(view);

                // registerAd on this callback does nothing, so the controller registers no views
                // itself.
                articleController.setListener(new EmptyAdRegisterCallback());
                // The media extras id is checked and copied again at render time, in addition to
                // the copy made at load time.
                if (ad != null && ad.getMediaExtraInfo() != null
                        && !TextUtils.isEmpty((String) ad.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 11)))
                ) {
                    String ad_id = (String) ad.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 169));
                    adSlot.putExtra(StringDecoder.decodeString(new byte[]{}, 5), ad_id);
                }

                // onAdReady is called only after the view is bound and sized, so the slot receives
                // a filled controller.
                adSlot.onAdReady(articleController);

            }
        });

        // Render results arrive through the interaction listener set above.
        ad.render();
    }

}
