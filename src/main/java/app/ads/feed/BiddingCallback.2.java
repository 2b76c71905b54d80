package app.ads.feed;

import com.adconfig.AdConstants;
import com.article.content.controller.ArticleController;
import com.text.strings.decoder.StringDecoder;

import ads.banner.manager.AdRequest;
import app.ads.support.NativeRegistry;
import app.core.media.jni.util.AdLog;
import app.text.codec.strings.impl.TextDecoder;

public class BiddingCallback implements AdRequest.BiddingListener {
	public final FeedAdCallback callback;
	public final ArticleController controller;

	public BiddingCallback(FeedAdCallback callback, ArticleController controller) {

		this.callback = callback;
		this.controller = controller;
	}


	@Override
	public void onWin() {
			AdLog.logTrace(AdConstants.TAG, StringDecoder.decodeString(new byte[]{},81));
			callback.adRequest.attachController(controller);
	}


	@Override
	public void onFail() {
		AdLog.logTrace(AdConstants.TAG, TextDecoder.decodeString(new byte[]{},142));
		if (callback.loader.cache.get(callback.adRequest.getAdId())!=null){
			callback.loader.cache.get(callback.adRequest.getAdId()).loss((double) NativeRegistry.readLevel((Integer) callback.loader.cache.get(callback.adRequest.getAdId()).getMediaExtraInfo().get(TextDecoder.decodeString(new byte[]{},195))), TextDecoder.decodeString(new byte[]{},149), null);
		}
		callback.loader.cache.remove(callback.adRequest.getAdId());
	}
}
