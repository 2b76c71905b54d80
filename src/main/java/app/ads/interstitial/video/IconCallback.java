/*
 * Receives the result of the icon download started by LoadCallback and writes it into the plaque
 * ad's icon view.
 */
package app.ads.interstitial.video;

import android.graphics.Bitmap;
import android.view.View;

import adsdk.ad.core.base.ImageLoader;

public class IconCallback implements ImageLoader.ImageLoadCallback {

    public final LoadCallback loadCallback;

    public IconCallback(LoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onLoaded(Bitmap bitmap) {
        if(bitmap != null){
            loadCallback.plaqueAd.iconView.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onFail() {
        // Hiding the view on failure keeps an empty icon slot from taking space.
        loadCallback.plaqueAd.iconView.setVisibility(View.GONE);
    }
}
