/*
 * Reports to a bridge caller what the bound ad's video and live settings allow: an enabled flag,
 * whether the cache entry has a supported prefix, whether the live plugin state is 2, a
 * Wi-Fi-gated flag, and subtitle and URL details. Config and cache entry come from the request
 * parameters when present and otherwise from the bound AdModel. Any error is logged, and the
 * partly filled result is still returned.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge2;

import androidx.annotation.NonNull;

import com.bytedance.sdk.component.request.Handler2;
import com.bytedance.sdk.component.request.HandlerContext;
import com.bytedance.sdk.component.request.Request2;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.config.AdCacheEntry;
import com.bytedance.sdk.openadsdk.core.config.AdConfigInfo;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.live.LiveManager;
import com.bytedance.sdk.openadsdk.core.live.validation.LiveEligibility;
import com.stringcodec.runtime.table.EncodedStrings;

import stringcodec.runtime.decode.internal.support.StringDecoder;

import org.json.JSONObject;

public class VideoInfoHandler extends Handler2<JSONObject, JSONObject> {

	private AdModel ad;

	public VideoInfoHandler(AdModel ad) {
		this.ad = ad;
	}

	public static void register(Request2 req, AdModel ad){
		req.setListener(StringDecoder.decodeString(new byte[0], 227), new VideoInfoHandler(ad));
	}

	@Override
	public JSONObject handle(@NonNull JSONObject param, @NonNull HandlerContext context) throws Exception {
		AdConfigInfo config = null;
		AdCacheEntry adCacheEntry = null;
		JSONObject result = new JSONObject();
		try {
			if (param != null) {
				JSONObject jsonObject = param.optJSONObject(EncodedStrings.decode(new byte[0], 34));
				config = AdConfigInfo.parse(jsonObject);
				
				JSONObject ret = param.optJSONObject(EncodedStrings.decode(new byte[0], 192));

				if (ret != null) {
					adCacheEntry = new AdCacheEntry(ret);
				}
			}
			// Request data takes priority: the ad's own cache entry and config are used only when
			// the parameters did not supply them.
			if (adCacheEntry == null && ad != null) {
				adCacheEntry = ad.getCacheEntry();
			}
			if (config == null) {
				config = ad.getConfigInfo();
			}
			
			result.put(EncodedStrings.decode(new byte[0], 143), (config != null && config.isEnabled()));
			result.put(StringDecoder.decodeString(new byte[0], 225), LiveEligibility.hasSupportedPrefix(adCacheEntry));
			result.put(StringDecoder.decodeString(new byte[0], 231), LiveManager.getInstance().getPluginState() == 2);

			// The flag ends up true only when config is expanded and the network state is 2. With
			// no config it is false.
			boolean onlyWifi = config != null && config.isExpanded();
			if (onlyWifi) {
				boolean isWifi = (LiveManager.getInstance().getNetworkState() == 2);
				onlyWifi = isWifi;
			}
			result.put(StringDecoder.decodeString(new byte[0], 192), onlyWifi);

			// The nested object is always added, and it stays empty when no config was found.
			JSONObject subRoot = new JSONObject();
			if (config != null) {
				subRoot.put(EncodedStrings.decode(new byte[0], 254), config.getSubtitle());
				subRoot.put(EncodedStrings.decode(new byte[0], 175), config.getUrl());
			}
			result.put(EncodedStrings.decode(new byte[0], 120), subRoot);
		} catch (Throwable e) {
			Logger2.error(StringDecoder.decodeString(new byte[0], 158),
					new StringBuilder(StringDecoder.decodeString(new byte[0], 225)).append(e.getMessage()).toString()
			);
		}

		return result;
	}
}
