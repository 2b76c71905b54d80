/*
 * Tracks video playback of a native ad, from load and load failure through start, pause, finish
 * and play error, with each callback implemented natively. The error callbacks carry a message
 * string, and the only stored state is the ArticleController passed to the constructor.
 */
package ads.ui.adapter;

import android.support.util.I6573;

import ad.nativead.NativeAdLoader;
import com.article.content.controller.ArticleController;

public class VideoPlayListener implements NativeAdLoader.VideoListener {
    public final ArticleController controller;

    static {
        // Native setup for this class.
        I6573.classes3Init0(1834);
    }

    public VideoPlayListener(NativeLoadListener loadListener, ArticleController controller) {

        this.controller = controller;
    }

    @Override
    public native void onVideoLoaded();

    @Override
    public native void onVideoLoadFailed(String errormsg);

    @Override
    public native void onVideoPlayStart();

    @Override
    public native void onVideoPause();

    @Override
    public native void onVideoPlayFinish();

    @Override
    public native void onVideoPlayError(String errormsg);
}
