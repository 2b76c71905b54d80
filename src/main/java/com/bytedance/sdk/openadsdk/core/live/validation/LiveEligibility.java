/*
 * Checks an ad's cached URL, or any given URL, against decoded prefixes. isEligible unwraps the
 * model and delegates to hasSupportedPrefix, which needs a non-empty URL starting with either of
 * two prefixes. isSupportedUrl tests two other prefixes and, on a match, asks AdUtils2 whether the
 * app named by a decoded string is present.
 */
package com.bytedance.sdk.openadsdk.core.live.validation;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.config.AdCacheEntry;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.encoded.text.codec.StringDecoder;

import encoded.strings.runtime.table.codec.TextDecoder;

public class LiveEligibility {

    public static boolean isEligible(AdModel adModel) {
        if (adModel == null) return false;
        return hasSupportedPrefix(adModel.getCacheEntry());
    }

    public static boolean hasSupportedPrefix(AdCacheEntry cache) {
        if (cache == null) return false;
        String fullUrl = cache.getFullUrl();
        if (TextUtils.isEmpty(fullUrl)) return false;
        return fullUrl.startsWith(StringDecoder.decodeString(new byte[]{}, 127)) || fullUrl.startsWith(StringDecoder.decodeString(new byte[]{}, 13));
    }

    public static boolean isSupportedUrl(String url) {
        if (url == null) return false;
        // Prefixes are tested in order, so a URL matching both checks only the first app. Any
        // other URL, including an empty one, gives false.
        if (url.startsWith(StringDecoder.decodeString(new byte[]{}, 217))) {
            return AdUtils2.isAppPresent(TextDecoder.decode(new byte[]{}, 250));
        }
        if (url.startsWith(StringDecoder.decodeString(new byte[]{}, 29))) {
            return AdUtils2.isAppPresent(TextDecoder.decode(new byte[]{}, 136));
        }
        return false;
    }
}
