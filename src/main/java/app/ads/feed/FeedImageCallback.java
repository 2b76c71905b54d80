/*
 * Bridges an image load result to the splash ad manager. On success the loaded bitmap is bound to
 * the activity together with the native ad; on failure the manager is closed with false. Both
 * outcomes are logged.
 */
package app.ads.feed;

import android.app.Activity;
import android.graphics.Bitmap;

import app.bitmap.loader.ImageRequest;
import app.core.media.jni.Logger2;
import com.strings.codec.impl.StringDecoder;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.hostapp.AdConstants;

public class FeedImageCallback implements ImageRequest.RequestListener {

    public final SplashAdManager adRenderer;
    public final Activity activity;
    public final TTNativeAd nativeAd;

    @Override
    public void onLoadFail(String url, String message) {
        Logger2.logMessage(
                AdConstants.TAG,
                StringDecoder.decodeString(new byte[0], 159));
        // The failed URL and message are not passed on; the manager only learns that loading
        // failed.
        adRenderer.close(false);
    }

    @Override
    public void onLoadSuccess(String url, Bitmap bitmap) {
        // Binding happens before the success log, so an exception in bindAd skips the log.
        adRenderer.bindAd(activity, nativeAd, bitmap);
        Logger2.logWarn(
                AdConstants.TAG,
                StringDecoder.decodeString(new byte[0], 141));
    }

    public FeedImageCallback(SplashAdManager adRenderer, Activity activity, TTNativeAd nativeAd) {
        this.adRenderer = adRenderer;
        this.activity = activity;
        this.nativeAd = nativeAd;
    }
}
