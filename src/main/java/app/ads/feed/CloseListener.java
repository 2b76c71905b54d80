/*
 * Handles the native close of a loaded feed ad: removes the ad from the loader's cache by ad id,
 * then destroys the SDK ad object.
 */
package app.ads.feed;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import ads.banner.manager.AdRequest;

public class CloseListener implements AdRequest.CloseListener {
	public final FeedAdCallback callback;
	public final TTFeedAd ttFeedAd;

	public CloseListener(FeedAdCallback callback, TTFeedAd ttFeedAd) {

		this.callback = callback;
		this.ttFeedAd = ttFeedAd;
	}


	@Override
	public void nativeClose() {
		if (ttFeedAd == null) return;
		callback.loader.cache.remove(callback.adRequest.getAdId());
		ttFeedAd.destroy();
	}
}
