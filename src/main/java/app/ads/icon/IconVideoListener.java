/*
 * Drives a mini-video icon ad once NativeLoadCallback attaches it. When the video is ready, a
 * hidden white placeholder and the ad's MediaView go into the container, the container is handed
 * to the caller, and the ad is registered for events. When playback starts, the placeholder is
 * made visible. If the video cannot load, the ad's icon image is downloaded instead.
 */
package app.ads.icon;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qapp.appunion.sdk.newapi.MediaView;

import ad.nativead.NativeAdLoader;
import app.ad.api.common.AdCache;
import adsdk.ad.core.base.ImageLoader;

public class IconVideoListener implements NativeAdLoader.VideoListener {

    public final NativeLoadCallback nativeLoadCallback;
    
    public IconVideoListener(NativeLoadCallback nativeLoadCallback) {
        this.nativeLoadCallback = nativeLoadCallback;
    }

    // 视频加载失败时退回到图标
    @Override
    public void onVideoLoadFailed(String err) {
        // The fallback needs an icon URL; without one, the video error text becomes the failure
        // message.
        if (nativeLoadCallback.iconAd.nativeData.getIconUrl() != null) {
            IconAd iconAd = nativeLoadCallback.iconAd;
            ImageLoader imageLoader = new ImageLoader(iconAd.context);
            imageLoader.load(iconAd.nativeData.getIconUrl(), new IconLoadListener(this));
        } else {
            nativeLoadCallback.adCallback.onAdLoadFail(err);
        }
    }

    @Override
    public void onVideoPlayStart() {
        // Posted to the container, so the visibility change runs on its UI thread after this
        // callback returns.
        nativeLoadCallback.iconAd.container.post(new MakeVisibleTask(this));
    }

    @Override
    public void onVideoPause() {

    }

    @Override
    public void onVideoPlayFinish() {

    }

    @Override
    public void onVideoPlayError(String err) {

    }

    @Override
    public void onVideoLoaded() {
        // It is added without layout params and before the MediaView. It therefore fills the
        // container underneath the video and, once visible, shows as a 2 dp white border around
        // it.
        nativeLoadCallback.iconAd.placeholderView = new View(nativeLoadCallback.iconAd.context);
        nativeLoadCallback.iconAd.placeholderView.setVisibility(View.GONE);
        nativeLoadCallback.iconAd.placeholderView.setBackgroundColor(Color.parseColor("#ffffff"));

        nativeLoadCallback.iconAd.container.addView(nativeLoadCallback.iconAd.placeholderView);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);

        lp.topMargin = AdCache.dp2px(nativeLoadCallback.iconAd.context, 2);
        lp.bottomMargin = AdCache.dp2px(nativeLoadCallback.iconAd.context, 2);
        lp.leftMargin = AdCache.dp2px(nativeLoadCallback.iconAd.context, 2);
        lp.rightMargin = AdCache.dp2px(nativeLoadCallback.iconAd.context, 2);

        // A view can have only one parent, so the MediaView is detached from any earlier parent
        // before it is added here.
        if (nativeLoadCallback.iconAd.nativeData.getMediaView().getParent() != null) {
            ViewGroup parent = (ViewGroup) nativeLoadCallback.iconAd.nativeData.getMediaView().getParent();
            parent.removeView(nativeLoadCallback.iconAd.nativeData.getMediaView());
        }

        MediaView mediaView = nativeLoadCallback.iconAd.nativeData.getMediaView();
        // The reported size is the video's, not the container's.
        nativeLoadCallback.iconAd.iconWidth = mediaView.getMiniVideoWidth();
        nativeLoadCallback.iconAd.iconHeight = mediaView.getMiniVideoHeight();

        nativeLoadCallback.iconAd.container.addView(mediaView, lp);
        // Lets the MediaView be fetched back from the container through getTag().
        nativeLoadCallback.iconAd.container.setTag(mediaView);
        nativeLoadCallback.iconAd.callback.onAdLoaded(nativeLoadCallback.iconAd.container);
        nativeLoadCallback.iconAd.nativeData.registerView(nativeLoadCallback.iconAd.container, new AdInteractionListenerImpl(nativeLoadCallback.iconAd, nativeLoadCallback.iconAd.callback));
    }
}
