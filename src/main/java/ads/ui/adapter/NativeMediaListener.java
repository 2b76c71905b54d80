/*
 * Tracks playback of a native ad's video: init and loading, then ready, start, pause, resume,
 * stop, completion or error, plus clicks on the video. Each handler is native, and the AdRequest
 * and ArticleController are fixed at construction for that native code to use.
 */
package ads.ui.adapter;

import android.support.util.I6573;

import ads.banner.manager.AdRequest;

import com.article.content.controller.ArticleController;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

public class NativeMediaListener implements NativeADMediaListener {
    public final ArticleController controller;
    public final AdRequest request;

    static {
        I6573.classes3Init0(627);
    }

    @Override // com.qq.e.ads.nativ.NativeADMediaListener
    public native void onVideoClicked();

    @Override // com.qq.e.ads.nativ.NativeADMediaListener
    public native void onVideoCompleted();

    /**
     * Receives the AdError for a playback failure.
     */
    @Override // com.qq.e.ads.nativ.NativeADMediaListener
    public native void onVideoError(AdError error);

    @Override // com.qq.e.ads.nativ.NativeADMediaListener
    public native void onVideoInit();

    /**
     * The duration arrives as an int here, while the interstitial media listener gets a long.
     */
    @Override // com.qq.e.ads.nativ.NativeADMediaListener
    public native void onVideoLoaded(int videoDuration);

    @Override // com.qq.e.ads.nativ.NativeADMediaListener
    public native void onVideoLoading();

    @Override // com.qq.e.ads.nativ.NativeADMediaListener
    public native void onVideoPause();

    @Override // com.qq.e.ads.nativ.NativeADMediaListener
    public native void onVideoReady();

    @Override // com.qq.e.ads.nativ.NativeADMediaListener
    public native void onVideoResume();

    @Override // com.qq.e.ads.nativ.NativeADMediaListener
    public native void onVideoStart();

    @Override // com.qq.e.ads.nativ.NativeADMediaListener
    public native void onVideoStop();

    public NativeMediaListener(NativeAdManager manager, AdRequest request, ArticleController controller) {
        this.request = request;
        this.controller = controller;
    }
}
