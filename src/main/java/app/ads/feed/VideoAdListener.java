/*
 * Receives video playback events for an express ad. Every event is ignored except a retry click,
 * which writes a debug log line.
 */
package app.ads.feed;

import android.util.Log;

import com.adhost.AdConstants;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.runtime.text.codec.StringDecoder;

public class VideoAdListener implements TTNativeExpressAd.ExpressVideoAdListener {
    public VideoAdListener() {
    }

    @Override
    public void onVideoLoad() {
    }

    @Override
    public void onVideoError(int errorCode, int extraCode) {
    }

    @Override
    public void onVideoAdStartPlay() {
    }

    @Override
    public void onVideoAdPaused() {
    }

    @Override
    public void onProgressUpdate(long current, long duration) {
    }

    @Override
    public void onVideoAdContinuePlay() {
    }

    @Override
    public void onVideoAdComplete() {
    }

    /**
     * A retry click only writes a debug log under the shared ad tag; no retry is started here.
     */
    @Override
    public void onClickRetry() {
        Log.d(AdConstants.TAG, StringDecoder.decodeString(new byte[]{}, 95));
    }
}
