/*
 * Follows one splash ad from load to close for a single AdLayoutHolder, which is shared state that
 * every callback reads or writes. A successful load only logs. A successful render reports a
 * render event, puts the SDK's splash view into the holder's container and attaches a listener.
 * That listener reports clicks and shows and marks the holder as showing. A load failure, a render
 * failure or a close removes the ad layout, and each failure is first reported through
 * AdErrorSink.INSTANCE under the holder's slot id.
 */
package app.ads.feed;

import android.view.View;

import com.text.codec.core.StringDecoder;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.hostapp.AdConstants;
import ads.banner.manager.AdRequest;
import app.core.media.jni.Logger2;
import app.strings.codec.impl.core.StringCipher;

public class SplashAdCallback implements TTAdNative.CSJSplashAdListener{

    /**
     * Supplies the slot id for every report, the container for the splash view, the showing flag
     * and the layout teardown.
     */
    public final AdLayoutHolder splashHolder;

    public SplashAdCallback(AdLayoutHolder splashHolder){
        this.splashHolder = splashHolder;
    }

    @Override
    public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
        Logger2.logWarn(AdConstants.TAG, StringDecoder.decodeString(new byte[]{}, 206));
    }

    @Override
    public void onSplashLoadFail(CSJAdError csjAdError) {
        Logger2.logWarn(AdConstants.TAG, StringCipher.decodeString(new byte[]{}, 199) + csjAdError.getCode() + StringCipher.decodeString(new byte[]{}, 41) + csjAdError.getMsg());

        // The failure is reported before the layout is removed, so the event is sent even though
        // nothing will be rendered.
        AdRequest.report(StringDecoder.decodeString(new byte[]{}, 95), AdRequest.AdErrorSink.INSTANCE, splashHolder.adSlotId);
        splashHolder.removeAdLayout();
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
        Logger2.logWarn(AdConstants.TAG, StringCipher.decodeString(new byte[]{}, 69) + csjSplashAd.getInteractionType());
        AdRequest.report(StringCipher.decodeString(new byte[]{}, 197), AdRequest.AdErrorSink.RENDER_SINK, splashHolder.adSlotId);

        //获取SplashView
        if (splashHolder.adLayout == null) {
            Logger2.logWarn(AdConstants.TAG, StringDecoder.decodeString(new byte[]{}, 190) + false + (splashHolder.adLayout == null));
            return;
        }
        View splashView = csjSplashAd.getSplashView();
        // Clearing the container first leaves the splash view as its only child.
        splashHolder.container.removeAllViews();
        //把SplashView 添加到ViewGroup中
        splashHolder.container.addView(splashView);
        //设置SplashView的交互监听器
        csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                Logger2.logWarn(AdConstants.TAG, StringCipher.decodeString(new byte[]{}, 6));

                AdRequest.report(StringCipher.decodeString(new byte[]{}, 31), AdRequest.AdErrorSink.CLICK_SINK, splashHolder.adSlotId);
            }

            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                Logger2.logWarn(AdConstants.TAG, StringCipher.decodeString(new byte[]{}, 104));
                // The flag is set on show rather than on render, so it tracks the ad actually
                // appearing.
                splashHolder.showing = true;
                AdRequest.report(StringDecoder.decodeString(new byte[]{}, 241), AdRequest.AdErrorSink.SHOW_SINK, splashHolder.adSlotId);
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                Logger2.logWarn(AdConstants.TAG, StringDecoder.decodeString(new byte[]{}, 129));
                // closeType is not checked, so every kind of close triggers the same teardown as
                // the failure paths.
                splashHolder.removeAdLayout();
            }
        });

    }

    @Override
    public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
        Logger2.logWarn(AdConstants.TAG, StringCipher.decodeString(new byte[]{}, 40) + csjAdError.getMsg() + StringCipher.decodeString(new byte[]{}, 201) + csjAdError.getCode());
        AdRequest.report(StringDecoder.decodeString(new byte[]{}, 78), AdRequest.AdErrorSink.INSTANCE, splashHolder.adSlotId);
        // Render failure mirrors load failure: report under the slot id, then remove the layout.
        splashHolder.removeAdLayout();
    }
}
