/*
 * Registers the ad's views with the SDK once the controller hands over its view holder. For a
 * bidding request with a cached ad, it first reports a win, using a level that NativeRegistry
 * looks up from a value in the ad's extra info. It then registers the holder's close view as the
 * container, with the subviews as both click and creative views, and routes events to an
 * InteractionListener.
 */
package app.ads.feed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.article.content.controller.ArticleController;
import com.article.sdk.base.ArticleBase;
import com.app.ui.holder.ViewHolder;

import java.util.List;

import app.ads.support.NativeRegistry;
import app.text.codec.strings.impl.TextDecoder;

public class NativeRegisterListener implements ArticleBase.ViewRegistrarCallback {
	public final FeedAdCallback callback;
	public final TTFeedAd ttFeedAd;
	public final ArticleController controller;

	public NativeRegisterListener(FeedAdCallback callback, TTFeedAd ttFeedAd, ArticleController controller) {

		this.callback = callback;
		this.ttFeedAd = ttFeedAd;
		this.controller = controller;
	}

	@Override
	public void registerAd(ViewHolder holder, List<View> subviews, FrameLayout.LayoutParams lParams) {
		View closeView = holder.getCloseId();
		if (callback.adRequest.isBidding()&&(callback.loader.cache.get(callback.adRequest.getAdId()) != null)) {
			callback.loader.cache.get(callback.adRequest.getAdId()).win((double) NativeRegistry.lookupLevel((Integer) callback.loader.cache.get(callback.adRequest.getAdId()).getMediaExtraInfo().get(TextDecoder.decodeString(new byte[]{},78))));
		}
			//卡片监听器
			ttFeedAd.registerViewForInteraction((ViewGroup) closeView, subviews, subviews, new InteractionListener(this, subviews));
	}
}
