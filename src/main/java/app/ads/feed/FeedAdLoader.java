/*
 * Builds a preload AdSlot for a single feed ad and asks the SDK to load it. Results go to a
 * FeedAdCallback that shares this loader's cache. Launch options stored as JSON in the request's
 * extras can turn on prime-rit settings. The fields primeRit and loadAttempt persist across loads:
 * the first code id seen stays the prime rit, and bidding loads are counted between the times it
 * is applied.
 */
package app.ads.feed;

import android.text.TextUtils;
import android.util.SparseArray;

import com.adconfig.AdConstants;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.text.strings.decoder.StringDecoder;

import ads.banner.manager.AdManager2;
import ads.banner.manager.AdRequest;
import app.core.media.jni.util.AdLog;
import app.core.media.jni.DeviceInfo;
import app.core.media.jni.Dimensions;
import app.text.codec.strings.impl.TextDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedAdLoader extends FeedAdPlaceholder {
	public SparseArray<TTFeedAd> cache = new SparseArray<>();
	public int loadAttempt;
	public int shortSide;
	public String primeRit;

	@Override
	public void loadAd(AdRequest adRequest) {
		Dimensions metrics = DeviceInfo.getScreenSize(AdManager2.getInstance4().getApplication());
		// shortSide ends up as the smaller screen dimension, for example 1080 on a 1080x2340
		// screen.
		shortSide = metrics.getHeight();
		int screenWidth = metrics.getWidth();
		if (shortSide > screenWidth)
			shortSide = screenWidth;
		AdSlot.Builder builder = new AdSlot.Builder()
				.setCodeId(adRequest.getCodeId())
				.setSupportDeepLink(true)
				.setAdCount(1)
				.setAdLoadType(TTAdLoadType.PRELOAD);
		String launchOptions = adRequest.getStringExtra(StringDecoder.decodeString(new byte[]{},31));
		if (!TextUtils.isEmpty(launchOptions)) {
			try {
				JSONObject flags = new JSONObject(launchOptions);
				int primeRitEnabled = flags.getInt(StringDecoder.decodeString(new byte[]{},143));
				// The count is optional. If it is missing it stays 0, which turns off counting so
				// every load applies the settings.
				int primeRitCount = 0;
				try {
					primeRitCount = flags.getInt(StringDecoder.decodeString(new byte[]{},189));
				} catch (JSONException e) {
					e.printStackTrace();
				}
				if (primeRitEnabled==1) {
					// 广告流里: 首次填充的广告ID
					if (primeRit ==null) {
						primeRit = adRequest.getCodeId();
					}
					// count bidding loads until the configured limit is reached
					if (primeRitCount !=0 && adRequest.isBidding() && loadAttempt +1 <primeRitCount) {
						loadAttempt = loadAttempt + 1;
					} else {
						if (adRequest.isBidding()) {
							AdLog.logWarn(AdConstants.TAG, adRequest.getPlacementId()+TextDecoder.decodeString(new byte[]{},72)+primeRitCount);
						}

						builder.setPrimeRit(primeRit);
						builder.setAdloadSeq(Integer.valueOf(adRequest.getStringExtra(TextDecoder.decodeString(new byte[]{},184))));
						AdLog.logWarn(AdConstants.TAG,TextDecoder.decodeString(new byte[]{},184) + primeRit +StringDecoder.decodeString(new byte[]{},11)+ adRequest.getStringExtra(TextDecoder.decodeString(new byte[]{},145)));
						loadAttempt = 0;
					}

				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		AdSlot adSlot = builder.build();
		TTAdNative nativeSdk = TTAdSdk.getAdManager().createAdNative(AdManager2.getInstance4().getApplication());

		nativeSdk.loadFeedAd(adSlot, new FeedAdCallback(this, adRequest));
	}
}
