/*
 * Forwards each video playback event of a feed ad to the controller's header, doing nothing when
 * the header is null. FeedAdCallback attaches it only for image modes 5 and 15. The error event
 * passes the first code through unchanged and builds its message from a fixed prefix followed by
 * the second code.
 */
package app.ads.feed;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.article.content.controller.ArticleController;
import com.text.strings.decoder.StringDecoder;

public class VideoListener implements TTFeedAd.VideoAdListener {
	public final ArticleController controller;

	public VideoListener(ArticleController controller) {

		this.controller = controller;
	}

	@Override
	public void onVideoLoad(TTFeedAd ad) {
		if (controller.getHeader() == null) return;
		controller.getHeader().onVideoLoad();
	}

	@Override
	public void onVideoError(int errorCode, int therrorcode) {
		if (controller.getHeader() == null) return;
		controller.getHeader().onVideoError(errorCode, StringDecoder.decodeString(new byte[]{},152) + therrorcode);
	}

	@Override
	public void onVideoAdStartPlay(TTFeedAd ad) {
		if (controller.getHeader() == null) return;
		controller.getHeader().onVideoAdStartPlay();
	}

	@Override
	public void onVideoAdPaused(TTFeedAd ad) {
		if (controller.getHeader() == null) return;
		controller.getHeader().onVideoAdPaused();
	}

	@Override
	public void onVideoAdContinuePlay(TTFeedAd ad) {
		if (controller.getHeader() == null) return;
		controller.getHeader().onVideoAdContinuePlay();
	}

	@Override
	public void onProgressUpdate(long current, long duration) {
		if (controller.getHeader() == null) return;
		// Current position and duration are passed on unchanged, in the units the SDK reports.
		controller.getHeader().onProgressUpdate(current, duration);
	}

	@Override
	public void onVideoAdComplete(TTFeedAd ad) {
		if (controller.getHeader() == null) return;
		controller.getHeader().onVideoAdComplete();
	}
}
