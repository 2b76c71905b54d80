/*
 * Receives the result of one feed ad load for one AdRequest. It caches the first returned ad in
 * the loader and wraps it in an ArticleController filled with the ad's logo, title, description,
 * button text, icon URL and image URLs. The ad's image mode picks a display name. For modes 5 and
 * 15 it also binds the SDK's own ad view with a VideoListener, and unknown modes fail the request.
 * It then wires the download, view-registration and close listeners. Last, it either sets a
 * bidding price or attaches the controller to the request directly.
 */
package app.ads.feed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import com.adconfig.AdConstants;
import com.client.NativeBridge;
import com.baidu.mobads.sdk.internal.Inspent;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.article.content.controller.ArticleController;
import com.lemondate.android.R;
import com.text.strings.decoder.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import app.ad.util2.AdUtils;
import ads.banner.manager.AdManager2;
import ads.banner.manager.AdRequest;
import app.core.media.jni.util.AdLog;
import app.text.builder.util.StringBuilders;
import app.text.codec.strings.impl.TextDecoder;

public class FeedAdCallback implements TTAdNative.FeedAdListener {
	public final FeedAdLoader loader;
	public final AdRequest adRequest;


	public FeedAdCallback(FeedAdLoader loader, AdRequest adRequest) {

		this.loader = loader;
		this.adRequest = adRequest;
	}

	@Override
	public void onError(int code, String message) {
		StringBuilder builder = new StringBuilder();
		builder.append(TextDecoder.decodeString(new byte[]{},168));
		builder.append(adRequest.getType());
		StringBuilders.appendDecoded(new byte[]{}, 24, builder, code);
		AdLog.logMessage(AdConstants.TAG, builder.append(TextDecoder.decodeString(new byte[]{},203)).append(message).toString());
		// The error is logged with the request type and the code, then forwarded as a failure with
		// the code turned into text.
		adRequest.notifyFailed(String.valueOf(code), message);
	}

	@Override
	public void onFeedAdLoad(List<TTFeedAd> list) {
		// An empty list or a null first element fails the request before anything is cached or
		// marked loaded.
		if (list.size() <= 0||list.get(0)==null) {
			AdLog.logWarn(AdConstants.TAG, StringDecoder.decodeString(new byte[]{},185) + adRequest.getAdId());
			adRequest.notifyFailed("",TextDecoder.decodeString(new byte[]{},167));
			return;
		}
		AdLog.logWarn(AdConstants.TAG,TextDecoder.decodeString(new byte[]{},79) + adRequest.getType()+TextDecoder.decodeString(new byte[]{},99));
		TTFeedAd ttFeedAd = list.get(0);
		// Only the first ad is used. Caching it under the ad id lets CloseListener and
		// NativeRegisterListener find it later.
		loader.cache.put(adRequest.getAdId(), ttFeedAd);
		adRequest.markLoaded();
		if (ttFeedAd!=null&&ttFeedAd.getMediaExtraInfo()!=null&&!TextUtils.isEmpty((String)ttFeedAd.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{},251)))){
			adRequest.putExtra(TextDecoder.decodeString(new byte[]{},155),(String)ttFeedAd.getMediaExtraInfo().get(TextDecoder.decodeString(new byte[]{},115)));
		}
		if (adRequest.isBidding()) {

			// Bidding requests report a value taken from the ad's extra info, or the string "null"
			// when that map is absent. Other requests report the source name.
			Inspent.tjEvent(adRequest,""+(ttFeedAd.getMediaExtraInfo()==null?null:ttFeedAd.getMediaExtraInfo().get(TextDecoder.decodeString(new byte[]{},190))));
		}else {
			Inspent.tjEvent(adRequest,""+adRequest.getSourceName());
		}
		ArticleController controller = new ArticleController(AdManager2.getInstance4().getApplication(), adRequest);
		controller.setData(ttFeedAd);
		Bitmap logo = ttFeedAd.getAdLogo();
		if (logo == null) {
			// Falls back to a bundled drawable when the SDK supplies no logo.
			logo = BitmapFactory.decodeResource(AdManager2.getInstance4().getApplication().getResources(), R.drawable.tt_new_logo);
		}
		controller.setImage(logo);
		controller.setDescription(ttFeedAd.getTitle());
		controller.setUrl(ttFeedAd.getDescription());
		controller.setTag(ttFeedAd.getButtonText());
		TTImage image = ttFeedAd.getIcon();
		controller.setSummary(image.getImageUrl());

		ArrayList<String> arrayList = new ArrayList<>();
		// Null images are skipped, so the list holds only URLs from real images.
		for (TTImage img : ttFeedAd.getImageList()) {
			if (img != null) {
				arrayList.add(img.getImageUrl());
			}
		}
		controller.setTags(arrayList);
		AdLog.logWarn(AdConstants.TAG,StringDecoder.decodeString(new byte[]{},228)+ttFeedAd.getImageMode());
		// image modes reported by the SDK; the video modes bind the SDK's ad view
		switch (ttFeedAd.getImageMode()) {
			case 3:
			case 16:
			case 2:
				controller.setName(StringDecoder.decodeString(new byte[]{},182));
				break;
			case 5:
				controller.setName(TextDecoder.decodeString(new byte[]{},232));
				View videoBannerView = ttFeedAd.getAdView();
				ttFeedAd.setVideoAdListener(new VideoListener(controller));
				AdLog.logWarn(StringDecoder.decodeString(new byte[]{},57), TextDecoder.decodeString(new byte[]{},209) + videoBannerView.getHeight());
				controller.bindView(videoBannerView);
				break;
			case 15:
				controller.setName(TextDecoder.decodeString(new byte[]{},232));
				View videoSquareBannerView = ttFeedAd.getAdView();
				ttFeedAd.setVideoAdListener(new VideoListener(controller));
				AdLog.logWarn(StringDecoder.decodeString(new byte[]{},57), TextDecoder.decodeString(new byte[]{},209) + videoSquareBannerView.getHeight());
				controller.bindView(videoSquareBannerView);

				break;
			case 4:

				controller.setName(StringDecoder.decodeString(new byte[]{},190));
				break;
			default:

				// For an unknown mode the request fails and no listeners are set, but the ad
				// remains in the loader's cache.
				adRequest.notifyFailed("",TextDecoder.decodeString(new byte[]{},24));
				return;


		}
		ttFeedAd.setDownloadListener(new DownloadListener2(controller));
		controller.setCallback(new NativeRegisterListener(this, ttFeedAd, controller));
		AdLog.logWarn(AdConstants.TAG,adRequest.getPlacementId()+StringDecoder.decodeString(new byte[]{},139)+ NativeBridge.EDPUbiz());
		// Placements whose id contains a certain marker text also get the default binding through
		// AdUtils.
		if (adRequest.getPlacementId().contains(StringDecoder.decodeString(new byte[]{},111))) {
			AdUtils.bindDefault(controller, 0);
		}
		adRequest.setCloseListener(new CloseListener(this, ttFeedAd));

		AdLog.logTrace(AdConstants.TAG,TextDecoder.decodeString(new byte[]{},117) + (ttFeedAd.getMediaExtraInfo()==null?null:ttFeedAd.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{},215))));

		if (adRequest.isBidding()) {
			adRequest.setBiddingListener(new BiddingCallback(this, controller));

			// A bidding ad needs an entry in its extra info to set a price. Without it the request
			// fails, even though the bidding listener is already set.
			Object tryInsTTFeedAd = ttFeedAd.getMediaExtraInfo()==null?null:ttFeedAd.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{},29));
			if (tryInsTTFeedAd != null) {
				adRequest.setPrice((Integer) ttFeedAd.getMediaExtraInfo().get(TextDecoder.decodeString(new byte[]{},225)));
				return;
			}

			adRequest.notifyFailed("",StringDecoder.decodeString(new byte[]{},255));
		} else {
			// Non-bidding requests get the controller at once; bidding requests hand it only to
			// BiddingCallback.
			adRequest.attachController(controller);
		}
	}


}
