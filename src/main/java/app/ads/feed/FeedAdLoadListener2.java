/*
 * Handles the result of a feed ad request from the ad SDK: it logs errors and reports them through
 * the shared AdRequest. On success it downloads the first image of the first ad. Only when that
 * download succeeds is the ad reported as shown and stored, with its bitmap, in the AdViewCache
 * under the request's key. Failed downloads and ads with no usable image URL are reported as
 * errors instead.
 */
package app.ads.feed;

import android.graphics.Bitmap;
import android.text.TextUtils;

import ads.banner.manager.AdManager2;
import ads.banner.manager.AdRequest;
import app.bitmap.loader.ImageRequest;
import app.core.media.jni.Logger2;
import com.encoded.strings.util.StringDecoder;
import com.baidu.mobads.sdk.internal.Inspent;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.hostapp.AdConstants;

import java.util.List;

public class FeedAdLoadListener2 implements TTAdNative.FeedAdListener {
    /**
     * Shared cache that receives the ad and bitmap pair after a successful image load.
     */
    public final AdViewCache cache;
    public final AdRequest reporter;

    public FeedAdLoadListener2(AdViewCache cache, AdRequest reporter) {
        this.cache = cache;
        this.reporter = reporter;
    }

    @Override
    public void onError(int code, String message) {
        Logger2.logMessage(AdConstants.TAG, StringDecoder.decodeString(new byte[]{}, 35) + message);
        // The numeric SDK error code is forwarded as text, alongside the SDK's message.
        reporter.reportError(String.valueOf(code), message);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> list) {
        // The load is marked before the list is checked, so an empty result still counts as a
        // completed load that then fails.
        reporter.markLoaded();
        // Only the first ad is used; an empty list or a null first entry ends as an error with an
        // empty code.
        if (list.isEmpty() || list.get(0) == null) {
            Logger2.logMessage(AdConstants.TAG, app.text.codec.strings.impl.StringDecoder.decodeString(new byte[]{}, 150));
            reporter.reportError("", app.text.codec.strings.impl.StringDecoder.decodeString(new byte[]{}, 170));
            return;
        }

        Logger2.logWarn(AdConstants.TAG, app.text.codec.strings.impl.StringDecoder.decodeString(new byte[]{}, 55));

        TTNativeAd nativeAd = list.get(0);
        // An image list with at least one entry whose first URL is non-null is required; otherwise
        // the else branch reports an error.
        if (nativeAd.getImageList() != null && nativeAd.getImageList().size() > 0 && nativeAd.getImageList().get(0).getImageUrl() != null) {
            ImageRequest.getInstance().loadImage(AdManager2.getInstance4().getApplication(),
                    nativeAd.getImageList().get(0).getImageUrl(), new ImageRequest.RequestListener() {
                        @Override
                        public void onLoadSuccess(String url, Bitmap bitmap) {
                            if (nativeAd != null) {
                                // This event is sent only when the extra-info entry exists and is
                                // a non-empty string.
                                if (nativeAd.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) nativeAd.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 8)))) {
                                    reporter.reportEvent(StringDecoder.decodeString(new byte[]{}, 229), (String) nativeAd.getMediaExtraInfo().get(app.text.codec.strings.impl.StringDecoder.decodeString(new byte[]{}, 121)));
                                }
                            }
                            // A visible ad takes its tracking value from the ad's extra info,
                            // otherwise from the request's track id; concatenating with "" turns a
                            // null value into the text "null".
                            if (reporter.isAdVisible()) {
                                Inspent.tjEvent(reporter, nativeAd.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 234)) + "");
                            } else {
                                Inspent.tjEvent(reporter, reporter.getTrackId() + "");
                            }
                            reporter.onAdShown();
                            // Keep the loaded ad and its image under the request's key
                            cache.nativeAds.put(reporter.getAdKey(), nativeAd);
                            cache.bitmaps.put(reporter.getAdKey(), bitmap);
                        }

                        @Override
                        public void onLoadFail(String url, String fail) {
                            // The URL and failure text are ignored; a fixed message is reported
                            // with an empty code.
                            Logger2.logMessage(AdConstants.TAG, StringDecoder.decodeString(new byte[]{}, 15));
                            reporter.reportError("", app.text.codec.strings.impl.StringDecoder.decodeString(new byte[]{}, 224));
                        }
                    });
        } else {
            reporter.reportError("", app.text.codec.strings.impl.StringDecoder.decodeString(new byte[]{}, 23));
        }
    }
}
