/*
 * Makes the white placeholder visible when a mini video starts playing; it runs through the
 * container's message queue.
 */
package app.ads.icon;

import android.view.View;

public class MakeVisibleTask implements Runnable {

    public final IconVideoListener videoListener;
    
    public MakeVisibleTask(IconVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    @Override
    public void run() {
        // Does nothing if no placeholder exists, for example when onVideoLoaded has not run.
        if (videoListener.nativeLoadCallback.iconAd.placeholderView != null) {
            videoListener.nativeLoadCallback.iconAd.placeholderView.setVisibility(View.VISIBLE);
        }
    }
}
