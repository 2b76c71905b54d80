/*
 * Receives the outcome of an ImageLoader logo download: a loaded bitmap is stored in holder.logo,
 * while a failure only logs and leaves logo unchanged.
 */
package ad.nativead;

import android.graphics.Bitmap;

import adsdk.ad.core.base.ImageLoader;
import adsdk.common.tools.base.debug.log.AdLog;

public class LogoLoadListener implements ImageLoader.ImageLoadCallback {
    public final NativeAd holder;

    public LogoLoadListener(NativeAd holder) {
        this.holder = holder;
    }

    @Override
    public void onLoaded(Bitmap bitmap) {
        holder.logo = bitmap;
    }

    @Override
    public void onFail() {
        AdLog.d("VigameNativeAd", "Logo download failed");
    }
}
