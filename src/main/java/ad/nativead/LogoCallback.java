/*
 * Handles a logo image load for one native ad, storing a loaded bitmap on the ad and posting a
 * follow-up task to the AdCache handler.
 */
package ad.nativead;

import android.graphics.Bitmap;

import app.ad.api.common.AdCache;
import adsdk.ad.core.base.ImageLoader;
import app.binding.mapper.logging.LogManager;

class LogoCallback implements ImageLoader.ImageLoadCallback {
	private final NativeAd ad;

	LogoCallback(NativeAd ad) {
		this.ad = ad;
	}

	@Override
	public void onLoaded(Bitmap bitmap) {
		ad.logo = bitmap;
		AdCache.handler.post(new LogoLoadedTask());
	}

	@Override
	public void onFail() {
		LogManager.debug("VigameNativeAd", "Logo download failed");
		AdCache.handler.post(new LogoFailedTask());
	}
}
