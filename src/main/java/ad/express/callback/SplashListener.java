/*
 * Receives splash ad lifecycle callbacks for one slot. It logs a warning for each event and
 * forwards it to AdRequest.report with a matching sink (show, close, fail, loaded or click) and
 * the slot id. Presentation makes the container's view visible. Landing-page close, failure and
 * dismissal recycle the container, while skip reports a close without recycling.
 */
package ad.express.callback;

import android.view.View;

import com.encoded.text.util.StringDecoder;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.mainapp.AppConfig;

import ads.banner.manager.AdRequest;
import app.core.media.jni.Logger2;
import app.text.codec.impl.internal.StringCipher;

public class SplashListener implements SplashInteractionListener {

    /**
     * Its inner view is made visible on presentation, and the container is recycled when the ad
     * closes, fails or is dismissed.
     */
    public final BannerContainer container;

    /**
     * Sent with every report call this listener makes.
     */
    public final String slotId;

    public SplashListener(BannerContainer container, String slotId) {
        this.container = container;
        this.slotId = slotId;
    }

    @Override
    public void onAdPresent() {
        Logger2.logWarn(AppConfig.TAG, StringCipher.decode(new byte[]{}, 45));
        AdRequest.report(
                StringDecoder.decode(new byte[]{}, 38), AdRequest.AdErrorSink.showSink, slotId);
        // The splash view becomes visible only once the SDK reports presentation, not on load or
        // exposure.
        container.container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdSkip() {
        Logger2.logWarn(AppConfig.TAG, StringDecoder.decode(new byte[]{}, 57));
        AdRequest.report(
                StringDecoder.decode(new byte[]{}, 139), AdRequest.AdErrorSink.closeSink, slotId);
    }

    @Override
    public void onLpClosed() {
        Logger2.logWarn(AppConfig.TAG, StringCipher.decode(new byte[]{}, 242));
        AdRequest.report(StringCipher.decode(new byte[]{}, 75),
                AdRequest.AdErrorSink.closeSink, slotId);
        // onLpClosed, onAdFailed and onAdDismissed are the only callbacks here that recycle the
        // container.
        container.recycle();
    }

    @Override
    public void onAdFailed(String reason) {
        // The failure reason goes to the log only. The report carries just the event string, sink
        // and slot id.
        Logger2.logWarn(AppConfig.TAG, StringCipher.decode(new byte[]{}, 80) + reason);
        AdRequest.report(StringCipher.decode(new byte[]{}, 147), AdRequest.AdErrorSink.failSink, slotId);
        container.recycle();
    }

    @Override
    public void onADLoaded() {
        Logger2.logWarn(AppConfig.TAG, StringCipher.decode(new byte[]{}, 61));
        AdRequest.report(StringCipher.decode(new byte[]{}, 185), AdRequest.AdErrorSink.loadedSink, slotId);
    }

    @Override
    public void onAdExposed() {
        Logger2.logWarn(AppConfig.TAG, StringDecoder.decode(new byte[]{}, 193));
        AdRequest.report(StringCipher.decode(new byte[]{}, 244), AdRequest.AdErrorSink.showSink, slotId);
    }

    /**
     * Cache results are ignored, and neither cache callback reports anything or changes any state.
     */
    @Override
    public void onAdCacheFailed() {
    }

    @Override
    public void onAdCacheSuccess() {
    }

    @Override
    public void onAdClick() {
        Logger2.logWarn(AppConfig.TAG, StringDecoder.decode(new byte[]{}, 84));
        AdRequest.report(StringCipher.decode(new byte[]{}, 43), AdRequest.AdErrorSink.clickSink, slotId);
    }

    @Override
    public void onAdDismissed() {
        Logger2.logWarn(AppConfig.TAG, StringDecoder.decode(new byte[]{}, 159));
        AdRequest.report(StringDecoder.decode(new byte[]{}, 186), AdRequest.AdErrorSink.closeSink, slotId);
        container.recycle();
    }

}
