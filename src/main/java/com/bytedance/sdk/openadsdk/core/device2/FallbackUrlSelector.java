package com.bytedance.sdk.openadsdk.core.device2;

import android.text.TextUtils;

import com.guard.text.codec.StringDecoder;

import java.util.Map;

import shield.strings.runtime.core.codec.SecondaryStringDecoder;

public class FallbackUrlSelector {
	// Picks one of two entries depending on whether the first key has a value.
	public static String selectUrl(Map<String, String> keyUrlMap) {
		if (keyUrlMap != null && !keyUrlMap.isEmpty()) {
			return keyUrlMap.get(TextUtils.isEmpty(keyUrlMap.get(StringDecoder.decodeString(new byte[] {}, 209)))
					? SecondaryStringDecoder.decodeString(new byte[] {}, 180)
					: SecondaryStringDecoder.decodeString(new byte[] {}, 158));
		}
		return null;
	}
}
